package org.osmdroid.views.overlay;

import ac.MapMarker;

/**
 * Stand-in under the name MarkerClickListener imports for osmdroid's
 * {@code Marker.OnMarkerClickListener} (osmdroid itself is not used; its listener has another
 * shape): told when a map marker is tapped.
 */
public interface Marker$OnMarkerClickListener {
    void a(MapMarker marker);
}
