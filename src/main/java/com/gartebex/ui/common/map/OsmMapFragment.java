package com.gartebex.ui.common.map;

import ac.MapMarker;

import androidx.fragment.app.Fragment;

import app.map.listeners.MarkerClickListener;

import com.gartebex.models.ui.GpsPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * The OSM map (a plain stand-in for the map renderer: it keeps its markers, draws no tiles). It is
 * MapPresenter's view while started.
 */
public class OsmMapFragment extends Fragment implements OsmMapView {
    /**
     * Made with the fragment itself, so a recreated fragment starts with a new presenter: no
     * selection and no queued markers.
     */
    private final MapPresenter presenter = new MapPresenter();
    /** The markers on the map, by index. */
    public final List<MapMarker> markers = new ArrayList<>();

    public MapPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        presenter.detachView(this);
        super.onStop();
    }

    /** Puts a marker titled from the position at {@code index}, replacing one already there. */
    @Override
    public void showMarker(GpsPosition position, int index) {
        MapMarker marker = new MapMarker(position);
        marker.title = position.getTitle();
        marker.setOnMarkerClickListener(new MarkerClickListener(this, 0));
        // An index past the end appends: with no markers, index 3 lands at 0, so stored and asked
        // indexes can differ.
        if (index < markers.size()) {
            markers.set(index, marker);
        } else {
            markers.add(marker);
        }
    }
}
