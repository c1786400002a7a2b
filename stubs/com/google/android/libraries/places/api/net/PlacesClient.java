// Replacement for the Places SDK autocomplete (Google servers, not reachable here): predictions are the known places whose full text holds every word typed (case ignored), at most five.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.PlacesData;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class PlacesClient {
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String[] words = request.getQuery().toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<AutocompletePrediction> found = new ArrayList<>();
        for (String[] place : PlacesData.PLACES) {
            String text = place[2].toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : words) all &= text.contains(w);
            if (all && found.size() < 5) found.add(new AutocompletePrediction(place[0], place[1], place[2]));
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(found));
    }
}
