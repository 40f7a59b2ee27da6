package com.gartebex.models.ui;

/** A driver shown on a map view. */
public class Driver {
}
