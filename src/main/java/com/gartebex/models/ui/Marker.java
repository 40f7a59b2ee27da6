package com.gartebex.models.ui;

/** A marker shown on a map view. */
public class Marker {
}
