// Replacement for the Places SDK autocomplete (Google servers, not reachable here): the kinds of place a request may be limited to.
package com.google.android.libraries.places.api.model;

public enum TypeFilter { ADDRESS, CITIES, ESTABLISHMENT, GEOCODE, REGIONS }
