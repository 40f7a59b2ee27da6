/*
 * Acts as a Fragment that keeps named LifecycleCallback objects in a manager and passes its own
 * lifecycle events on to them. Callbacks are registered through addCallback and looked up by key
 * with getCallback. For start, resume, stop and destroy, the fragment first runs the superclass
 * method, then records a stage number on the manager, then notifies every registered callback.
 * Create and state saving are handed to the manager whole.
 */
package lifecycle;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.WeakHashMap;

public final class LifecycleHostFragment extends Fragment implements LifecycleFragment 
{
    public static final WeakHashMap instances = new WeakHashMap();

    public final lifecyclestate.LifecycleManager callbackManager = new lifecyclestate.LifecycleManager(1);

    /**
     * Looks the key up in the manager's callbacks and casts the result to the requested type,
     * which throws ClassCastException if the stored callback is of another class.
     */
    public final LifecycleCallback getCallback(Class type, String key)
    {
        return (LifecycleCallback)type.cast(callbackManager.callbacks.get(key));
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args)
    {
        super.dump(prefix, fd, writer, args);
    }

    @Override
    public final void addCallback(String key, LifecycleCallback callback)
    {
        callbackManager.addCallback(key, callback);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        for (LifecycleCallback callback : callbackManager.callbacks.values())
        {
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        callbackManager.onCreate(bundle);
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // Stage numbers rise in lifecycle order: 2 on start, 3 on resume, 4 on stop and 5 on
        // destroy. Each is written before the loop, so callbacks already see the new stage.
        callbackManager.state = 5;
        for (LifecycleCallback callback : callbackManager.callbacks.values())
        {
            callback.onDestroy();
        }
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        callbackManager.state = 3;
        for (LifecycleCallback callback : callbackManager.callbacks.values())
        {
            callback.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        callbackManager.onSaveInstanceState(bundle);
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        callbackManager.state = 2;
        for (LifecycleCallback callback : callbackManager.callbacks.values())
        {
            callback.onStart();
        }
    }

    @Override
    public final void onStop()
    {
        super.onStop();
        callbackManager.state = 4;
        for (LifecycleCallback callback : callbackManager.callbacks.values())
        {
            callback.onStop();
        }
    }

}
