// Replacement for the Places SDK autocomplete (Google servers, not reachable here): the places it knows: place id, name, full text.
package com.google.android.libraries.places.api;

public final class PlacesData {
    private PlacesData() {}

    /**
     * These fixed rows stand in for the live Places service. PlacesClient searches only the third
     * column and returns matches in array order, while the real service ranks its own results.
     */
    public static final String[][] PLACES = {
            {"ChIJ-tripoli-martyrs-square", "Martyrs' Square", "Martyrs' Square, Tripoli, Libya"},
            {"ChIJ-tripoli-red-castle", "Red Castle Museum", "Red Castle Museum, Tripoli, Libya"},
            {"ChIJ-tripoli-university", "University of Tripoli", "University of Tripoli, Furnaj, Tripoli, Libya"},
            {"ChIJ-tripoli-mitiga", "Mitiga International Airport", "Mitiga International Airport, Tripoli, Libya"},
            {"ChIJ-tripoli-gurji", "Gurji Mosque", "Gurji Mosque, Old City, Tripoli, Libya"},
            {"ChIJ-tripoli-andalus", "Hay Al Andalus", "Hay Al Andalus, Tripoli, Libya"},
            {"ChIJ-misrata-square", "Misrata Central Square", "Misrata Central Square, Misrata, Libya"},
            {"ChIJ-misrata-airport", "Misrata International Airport", "Misrata International Airport, Misrata, Libya"},
            {"ChIJ-misrata-port", "Misrata Free Zone Port", "Misrata Free Zone Port, Qasr Ahmed, Misrata, Libya"},
    };
}
