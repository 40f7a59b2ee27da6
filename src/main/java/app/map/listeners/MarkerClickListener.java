/*
 * Handles a click on an osmdroid map marker for a map fragment. The action code given at
 * construction picks one of two handlers. Action 0 passes the marker's title to the fragment's
 * presenter, and every other value goes to readMarker.
 */
package app.map.listeners;

import ac.MapMarker;

import com.gartebex.ui.common.map.MapPresenter;
import com.gartebex.ui.common.map.OsmMapFragment;

import org.osmdroid.views.overlay.Marker$OnMarkerClickListener;

public final class MarkerClickListener implements Marker$OnMarkerClickListener {
    public final OsmMapFragment fragment;
    public final int action;

    private void selectMarker(MapMarker marker) {
        // A null title is sent as an empty string, so onMarkerClicked never gets null from here.
        fragment.getPresenter().onMarkerClicked(marker.title == null ? "" : marker.title);
    }

    private void readMarker(MapMarker marker) {
        OsmMapFragment osmMapFragment = this.fragment;
        MapPresenter presenter = osmMapFragment.getPresenter();
        String str = marker.title;
    }

    public MarkerClickListener(OsmMapFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Only 0 reaches selectMarker. Any other action, including a negative one, goes to readMarker.
     */
    @Override
    public final void a(MapMarker marker) {
        switch (this.action) {
            case 0:
                selectMarker(marker);
                return;
            default:
                readMarker(marker);
                return;
        }
    }
}
