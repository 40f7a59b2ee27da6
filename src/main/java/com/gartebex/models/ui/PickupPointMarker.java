package com.gartebex.models.ui;

/** The marker of a pickup point on a map view. */
public class PickupPointMarker {
}
