package lifecycle;

import android.content.Intent;
import android.os.Bundle;

/**
 * A callback that LifecycleHostFragment relays its lifecycle events to; each event does nothing
 * unless overridden. onCreate gets the bundle this callback saved in onSaveInstanceState, or null.
 */
public class LifecycleCallback {
    /**
     * A callback added after the fragment's onCreate gets this call when it is added.
     */
    public void onCreate(Bundle savedState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * outState is a fresh bundle for this callback alone, so its keys cannot clash with another
     * callback's.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
