package mapsettings;

/** The settings handed to the departure map view. */
public class MapSettings {
}
