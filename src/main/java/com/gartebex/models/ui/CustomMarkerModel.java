package com.gartebex.models.ui;

/** A custom marker handed to a map view. */
public class CustomMarkerModel {
}
