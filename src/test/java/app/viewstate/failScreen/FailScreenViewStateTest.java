package app.viewstate.failScreen;

import static org.junit.Assert.assertEquals;

import com.gartebex.ui.main.failScreen.FailScreenView;

import org.junit.Test;

/** The fail screen's restart runs once, not again on the view of each recreated screen. */
public class FailScreenViewStateTest {
    /**
     * Counts restarts across all views, since each recreated screen brings its own ScreenView.
     */
    private int restarts;

    /** The view of one screen instance; a recreated screen brings a new one. */
    private final class ScreenView implements FailScreenView {
        @Override
        public void checkInternetConnection() {
        }

        @Override
        public void restartActivity() {
            restarts++;
        }

        @Override
        public void showErrorMessage(int errorStatus) {
        }
    }

    @Test
    public void restartRunsOnceOnTheAttachedOrNextViewAndIsNotReplayed() {
        FailScreenViewState state = new FailScreenViewState();
        FailScreenView view = new ScreenView();
        state.attachView(view);
        state.restartActivity();
        state.detachView(view);
        view = new ScreenView();
        state.attachView(view);
        // One, not two: the restart ran on the first view and was not replayed to the view
        // attached after it.
        assertEquals(1, restarts);

        // Asked while no view is attached, it runs on the next view, and only there.
        state.detachView(view);
        state.restartActivity();
        view = new ScreenView();
        state.attachView(view);
        state.detachView(view);
        state.attachView(new ScreenView());
        // Two, not three: the restart queued while detached was used up by the first view attached
        // afterwards.
        assertEquals(2, restarts);
    }
}
