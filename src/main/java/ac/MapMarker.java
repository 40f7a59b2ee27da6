package ac;

import com.gartebex.models.ui.GpsPosition;

import org.osmdroid.views.overlay.Marker$OnMarkerClickListener;

/**
 * A marker on the OSM map: a point with a title (null when it has none) that the user can tap.
 */
public class MapMarker {
    /**
     * The position is fixed once the marker is made, while the title can change later.
     */
    public final GpsPosition position;
    public String title;
    private Marker$OnMarkerClickListener onMarkerClickListener;

    public MapMarker(GpsPosition position) {
        this.position = position;
    }

    public void setOnMarkerClickListener(Marker$OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    /** The user tapped the marker: its click listener, if any, is told. */
    public void onTap() {
        // With no listener set, a tap is ignored and nothing fails.
        if (onMarkerClickListener != null) {
            // The marker passes itself, so one listener shared by several markers can tell which
            // one was tapped.
            onMarkerClickListener.a(this);
        }
    }
}
