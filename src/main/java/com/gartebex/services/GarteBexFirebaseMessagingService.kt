package com.gartebex.services

import android.content.Context
import android.util.Log
import androidx.room.rxjava3.a_2
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import g4.RxBusCommon

/** Receives the app's push messages and posts each one's order location on the app's bus. */
class GarteBexFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * The one shared RxBusCommon instance, so every service instance posts on the same bus.
     */
    val rxBusCommon: RxBusCommon = RxBusCommon

    /** The push settings as stored now ("pushEnabled", default on; "muted", default off). */
    fun state(): State {
        // Read at each call, not kept, so a changed setting counts from the next call on.
        val preferences = getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
        // Absent keys take these defaults: a fresh install has push on and not muted.
        return State(Settings(preferences.getBoolean("pushEnabled", true), preferences.getBoolean("muted", false)), Analytics)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        a_2(4, this, message).run()
    }

    /**
     * Analytics is the object itself, so every State shares one log.
     */
    class State(val settings: Settings, val analytics: Analytics)

    class Settings(val pushEnabled: Boolean, val muted: Boolean)

    /** The app's analytics log: each event's name goes to the log under the tag "Analytics". */
    object Analytics {
        fun logEvent(name: String) {
            Log.i("Analytics", name)
        }
    }

    companion object {
        /** The SharedPreferences file of the push settings. */
        const val SETTINGS = "push_settings"
    }
}
