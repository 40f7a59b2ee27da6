package com.gartebex.ui.common.serviceNotSupported;

import android.location.Location;

import moxy.MvpView;

/**
 * The calls that the shared commands replay on this screen; its view state is outside this
 * part.
 */
public interface ServiceNotSupportedView extends MvpView {
    /**
     * Void, so the view state can queue the call and replay it to a later view.
     */
    void moveToMap(Location location);
}
