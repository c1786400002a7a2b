// Replacement for the Places SDK autocomplete (Google servers, not reachable here): what was typed.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;

public final class FindAutocompletePredictionsRequest {
    private final String query;
    private final AutocompleteSessionToken sessionToken;
    private final TypeFilter typeFilter;

    private FindAutocompletePredictionsRequest(Builder b) {
        query = b.query;
        sessionToken = b.sessionToken;
        typeFilter = b.typeFilter;
    }

    public String getQuery() { return query; }

    public AutocompleteSessionToken getSessionToken() { return sessionToken; }

    public TypeFilter getTypeFilter() { return typeFilter; }

    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        private String query = "";
        private AutocompleteSessionToken sessionToken;
        private TypeFilter typeFilter;

        /**
         * A null query is stored here as an empty string, so getQuery never gives null; the Places
         * SDK keeps it null.
         */
        public Builder setQuery(String query) { this.query = query == null ? "" : query; return this; }

        public Builder setSessionToken(AutocompleteSessionToken token) { sessionToken = token; return this; }

        public Builder setTypeFilter(TypeFilter filter) { typeFilter = filter; return this; }

        public FindAutocompletePredictionsRequest build() { return new FindAutocompletePredictionsRequest(this); }
    }
}
