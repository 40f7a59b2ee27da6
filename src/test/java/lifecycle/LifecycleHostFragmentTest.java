/*
 * Checks that callbacks added to a LifecycleHostFragment hear the fragment's lifecycle events and
 * get a saved state back after the activity is recreated. The Recorder logs each event with the
 * fragment's callbackManager state at that moment. The assertions show state 1 after create, 2
 * after start, 3 after resume, 4 after stop and 5 after destroy. A host must add its callback
 * again to the fragment restored with the activity.
 */
package lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LifecycleHostFragmentTest {

    /** Records each event with the stage the fragment is at when the callback runs. */
    static final class Recorder extends LifecycleCallback {
        final List<String> events = new ArrayList<>();
        final LifecycleHostFragment fragment;

        Recorder(LifecycleHostFragment fragment) {
            this.fragment = fragment;
        }

        private void add(String event) {
            // The state is read when the callback runs, so each entry shows the stage reached at
            // that point, not the stage when the event was logged.
            events.add(event + " " + fragment.callbackManager.state);
        }

        @Override
        public void onCreate(Bundle savedState) {
            // The first creation has no saved state, so it logs "create null". After recreation
            // the bundle holds the note written by onSaveInstanceState.
            add("create " + (savedState == null ? null : savedState.getString("note")));
        }

        @Override
        public void onStart() {
            add("start");
        }

        @Override
        public void onResume() {
            add("resume");
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Activity.RESULT_OK is -1, which gives the entry "result 7 -1 picked".
            add("result " + requestCode + " " + resultCode + " " + data.getAction());
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            outState.putString("note", "kept");
            add("save");
        }

        @Override
        public void onStop() {
            add("stop");
        }
    }

    @Test
    public void callbacksGetTheFragmentsLifecycleAndTheirSavedState() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        LifecycleHostFragment fragment = new LifecycleHostFragment();
        Recorder recorder = new Recorder(fragment);
        // The callback is added before the fragment is attached, so it sees every event from
        // create onward.
        fragment.addCallback("recorder", recorder);
        controller.get().getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();
        controller.start().resume();

        fragment.startActivityForResult(new Intent("pick"), 7);
        ShadowActivity activity = shadowOf(controller.get());
        activity.receiveResult(activity.getNextStartedActivity(), Activity.RESULT_OK, new Intent("picked"));
        controller.pause().stop();
        Bundle saved = new Bundle();
        // The state is saved only after stop, so "save" is logged at stage 4 rather than 3.
        controller.saveInstanceState(saved).destroy();

        assertEquals(Arrays.asList("create null 1", "start 2", "resume 3", "result 7 -1 picked 3", "stop 4",
                "save 4"), recorder.events);
        assertEquals(5, fragment.callbackManager.state);
        assertEquals(recorder, fragment.getCallback(Recorder.class, "recorder"));

        // The host adds its callback again to the fragment restored with the activity.
        FragmentActivity restored = Robolectric.buildActivity(FragmentActivity.class).create(saved).get();
        LifecycleHostFragment again = (LifecycleHostFragment) restored.getSupportFragmentManager().findFragmentByTag("host");
        assertNotSame(fragment, again);
        Recorder restoredRecorder = new Recorder(again);
        // Adding to a fragment that is already created replays onCreate with the saved bundle. The
        // restored activity was only created, so the log holds create alone, at stage 1.
        again.addCallback("recorder", restoredRecorder);
        assertEquals(Arrays.asList("create kept 1"), restoredRecorder.events);
    }
}
