package com.gartebex.models.ui;

/** The bubble over a pickup point on a map view. */
public class PickupPointBubble {
}
