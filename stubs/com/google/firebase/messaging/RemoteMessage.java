package com.google.firebase.messaging;

import java.util.Map;

/**
 * Stand-in for Firebase Cloud Messaging's {@code RemoteMessage} (Firebase is not served): a push
 * message with its data map.
 */
public final class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    /** The message's key/value payload. */
    public Map<String, String> getData() {
        return data;
    }
}
