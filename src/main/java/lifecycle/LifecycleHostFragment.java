package lifecycle;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Relays fragment lifecycle events to the named callbacks held in callbackManager, and records the
 * current stage in its state field.
 */
public final class LifecycleHostFragment extends Fragment implements LifecycleFragment 
{
    /**
     * Weak keys let entries be collected once the key is no longer strongly referenced elsewhere.
     */
    public static final WeakHashMap instances = new WeakHashMap();

    public final lifecyclestate.LifecycleManager callbackManager = new lifecyclestate.LifecycleManager(1);

    public final LifecycleCallback getCallback(Class clazz, String s)
    {
        // The cast throws ClassCastException if the callback stored under that name is not of the
        // requested class; a missing name gives null.
        return (LifecycleCallback)clazz.cast(((Map)callbackManager.callbacks).get(s));
    }

    @Override
    public final void dump(String s, FileDescriptor filedescriptor, PrintWriter printwriter, String as[])
    {
        super.dump(s, filedescriptor, printwriter, as);
    }

    @Override
    public final void addCallback(String s, LifecycleCallback lifecyclecallback)
    {
        callbackManager.addCallback(s, lifecyclecallback);
    }

    @Override
    public final void onActivityResult(int i, int j, Intent intent)
    {
        super.onActivityResult(i, j, intent);
        lifecyclestate.LifecycleManager lifecyclemanager = callbackManager;
        // Every registered callback sees every activity result, with no filtering by request code.
        Iterator iterator = ((Map)lifecyclemanager.callbacks).values().iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            LifecycleCallback lifecyclecallback = (LifecycleCallback)iterator.next();
            lifecyclecallback.onActivityResult(i, j, intent);
        } while(true);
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
        lifecyclestate.LifecycleManager lifecyclemanager = callbackManager;
        lifecyclemanager.state = 5;
        LifecycleCallback callback;
        for(Iterator iterator = ((Map)lifecyclemanager.callbacks).values().iterator(); iterator.hasNext(); callback.onDestroy())
            callback = (LifecycleCallback)iterator.next();

    }

    @Override
    public final void onResume()
    {
        super.onResume();
        lifecyclestate.LifecycleManager lifecyclemanager = callbackManager;
        // The state is set before callbacks run, so a callback that reads the state sees the new
        // stage.
        lifecyclemanager.state = 3;
        LifecycleCallback callback;
        // The loop body fetches each callback, and the update step calls onResume on it.
        for(Iterator iterator = ((Map)lifecyclemanager.callbacks).values().iterator(); iterator.hasNext(); callback.onResume())
            callback = (LifecycleCallback)iterator.next();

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
        lifecyclestate.LifecycleManager lifecyclemanager = callbackManager;
        // The stage values in use are 2 start, 3 resume, 4 stop, 5 destroy.
        lifecyclemanager.state = 2;
        LifecycleCallback callback;
        for(Iterator iterator = ((Map)lifecyclemanager.callbacks).values().iterator(); iterator.hasNext(); callback.onStart())
            callback = (LifecycleCallback)iterator.next();

    }

    @Override
    public final void onStop()
    {
        super.onStop();
        lifecyclestate.LifecycleManager lifecyclemanager = callbackManager;
        lifecyclemanager.state = 4;
        LifecycleCallback callback;
        for(Iterator iterator = ((Map)lifecyclemanager.callbacks).values().iterator(); iterator.hasNext(); callback.onStop())
            callback = (LifecycleCallback)iterator.next();

    }

}
