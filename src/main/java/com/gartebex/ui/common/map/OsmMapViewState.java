package com.gartebex.ui.common.map;

import com.gartebex.models.ui.GpsPosition;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public final class OsmMapViewState extends MvpViewState<OsmMapView> implements OsmMapView
{
    @Override
    public final void showMarker(GpsPosition position, int index)
    {
        // Every marker stays queued (AddToEndStrategy), so a view that attaches later gets all of
        // them in the order they were shown.
        ShowMarkerCommand showMarkerCommand = new ShowMarkerCommand(position, index);
        // Queued before the view check, so with no view the command waits for the next one to
        // attach.
        viewCommands.beforeApply(showMarkerCommand);
        if (hasNotView())
        {
            return;
        }
        for (OsmMapView view : views)
        {
            view.showMarker(position, index);
        }
        // Marked applied only after every attached view has run it.
        viewCommands.afterApply(showMarkerCommand);
    }

    /** Replays showMarker with its position and index. */
    public static final class ShowMarkerCommand extends ViewCommand {
        public final GpsPosition position;
        public final int index;

        public ShowMarkerCommand(GpsPosition position, int index) {
            // AddToEndStrategy keeps every call, repeats included; replay repeats the same
            // set-or-append steps, so the list ends the same.
            super("showMarker", AddToEndStrategy.class);
            this.position = position;
            this.index = index;
        }

        @Override
        public void apply(MvpView view) {
            ((OsmMapView) view).showMarker(position, index);
        }
    }
}
