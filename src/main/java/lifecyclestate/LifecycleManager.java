package lifecyclestate;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import lifecycle.LifecycleCallback;

/**
 * Holds the named callbacks of a LifecycleHostFragment and the stage it last reached (2 start,
 * 3 resume, 4 stop, 5 destroy; before that, the stage it was built with). Each callback's saved
 * state goes into the fragment's bundle under the callback's name; a callback added after the
 * fragment was created (as when its host adds it again to the fragment restored with the activity)
 * gets its saved state on being added.
 */
public final class LifecycleManager {
    /**
     * Insertion order sets the order events reach callbacks; reusing a key replaces that callback
     * but keeps its place.
     */
    public final Map<String, LifecycleCallback> callbacks = new LinkedHashMap<>();
    public int state;
    private boolean created;
    /**
     * Kept after onCreate so a callback added later still finds its own saved bundle.
     */
    private Bundle savedState;

    public LifecycleManager(int state) {
        this.state = state;
    }

    public void addCallback(String key, LifecycleCallback callback) {
        callbacks.put(key, callback);
        // Before creation the callback waits for the loop in onCreate, so it is created exactly
        // once.
        if (created) {
            callback.onCreate(savedState == null ? null : savedState.getBundle(key));
        }
    }

    /** Hands each callback the bundle it saved under its name, or null on a fresh start. */
    public void onCreate(Bundle savedState) {
        created = true;
        this.savedState = savedState;
        for (Map.Entry<String, LifecycleCallback> entry : callbacks.entrySet()) {
            entry.getValue().onCreate(savedState == null ? null : savedState.getBundle(entry.getKey()));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        for (Map.Entry<String, LifecycleCallback> entry : callbacks.entrySet()) {
            Bundle saved = new Bundle();
            entry.getValue().onSaveInstanceState(saved);
            // Saved under the callback's name; onCreate and addCallback read it back with that
            // same key.
            outState.putBundle(entry.getKey(), saved);
        }
    }
}
