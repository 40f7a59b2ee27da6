package toolbarActions;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

/**
 * Click listener of a screen's toolbar; action 8 is the navigation button: it closes the keyboard
 * opened for the screen's view and goes back.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    private final int action;
    private final View view;
    private final Fragment fragment;

    public ToolbarClickListener(int action, View view, Fragment fragment) {
        this.action = action;
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View clicked) {
        // getActivity is null once the fragment is detached; then, and for any action but 8, the
        // tap does nothing.
        if (action == 8 && fragment.getActivity() != null) {
            InputMethodManager keyboard = (InputMethodManager)
                view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hidden before going back, through the window of the view given at construction, not
            // the clicked one.
            keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
            fragment.getActivity().onBackPressed();
        }
    }
}
