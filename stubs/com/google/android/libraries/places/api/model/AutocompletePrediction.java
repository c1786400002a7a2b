// Replacement for the Places SDK autocomplete (Google servers, not reachable here): one suggested place.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
    private final String placeId, primaryText, fullText;

    public AutocompletePrediction(String placeId, String primaryText, String fullText) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.fullText = fullText;
    }

    public String getPlaceId() { return placeId; }

    /**
     * Both text getters ignore matchStyle; the Places SDK applies it to the characters that
     * matched the query.
     */
    public SpannableString getPrimaryText(CharacterStyle matchStyle) { return new SpannableString(primaryText); }

    public SpannableString getFullText(CharacterStyle matchStyle) { return new SpannableString(fullText); }
}
