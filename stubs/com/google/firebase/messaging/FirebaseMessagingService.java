package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase Cloud Messaging's {@code FirebaseMessagingService} (Firebase is not
 * served): the service a received push message is handed to through
 * {@link #onMessageReceived(RemoteMessage)}.
 */
public abstract class FirebaseMessagingService extends Service {
    /** A push message arrived. */
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null here, while Firebase's service returns a binder.
        return null;
    }
}
