package app.map.listeners;

/**
 * The map side of the camera listener binders: its host owns the camera handler they tell.
 */
public final class MapController {
    /**
     * The host is final, so the binders always reach the same host.
     */
    public final Host host;

    public MapController(Host host) {
        this.host = host;
    }

    /** What shows the map. */
    public interface Host {
        CameraHandler getCameraHandler();
    }

    /** The map camera's state between the map's callbacks. */
    public static final class CameraHandler {
        /** The camera move asked for and not yet made; null when none. */
        public Runnable pendingCameraMove;
        /** Whether the camera has started to move. */
        public boolean moving;

        /**
         * This only sets moving. Nothing in this class resets it or runs pendingCameraMove.
         */
        public void onCameraMoveStarted() {
            moving = true;
        }
    }
}
