// Stand-in for the Google Directions web service (can't be had here): computes straight-line routes (haversine, 40 km/h) in the JSON shape the maps client library parses.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Directions {
    static final double SPEED_MPS = 40_000.0 / 3600.0;

    private Directions() {}

    static JsonObject answer(Map<String, String> q) {
        if (q.getOrDefault("key", "").isBlank()) return error("REQUEST_DENIED", "You must use an API key to authenticate each request.");
        double[] origin = latLng(q.get("origin")), dest = latLng(q.get("destination"));
        if (origin == null || dest == null) return error(q.get("origin") == null || q.get("destination") == null ? "INVALID_REQUEST" : "NOT_FOUND",
                "origin and destination must be given as lat,lng");
        List<double[]> stops = new ArrayList<>();
        List<List<double[]>> vias = new ArrayList<>(); // via points before each stop (and before the destination)
        List<double[]> pendingVia = new ArrayList<>();
        boolean optimize = false;
        String wp = q.getOrDefault("waypoints", "");
        for (String raw : wp.isEmpty() ? new String[0] : wp.split("\\|")) {
            String s = raw.trim();
            if (s.equals("optimize:true")) { optimize = true; continue; }
            if (s.isEmpty() || s.equals("optimize:false")) continue;
            boolean via = s.startsWith("via:");
            double[] p = latLng(via ? s.substring(4) : s);
            if (p == null) return error("NOT_FOUND", "waypoint not understood: " + s);
            if (via) pendingVia.add(p);
            else { stops.add(p); vias.add(pendingVia); pendingVia = new ArrayList<>(); }
        }
        vias.add(pendingVia);
        int[] order = new int[stops.size()];
        for (int i = 0; i < order.length; i++) order[i] = i;
        if (optimize && stops.size() > 1) order = nearestFirst(origin, stops);

        List<double[]> ends = new ArrayList<>();
        List<List<double[]>> legVias = new ArrayList<>();
        for (int i : order) { ends.add(stops.get(i)); legVias.add(vias.get(i)); }
        ends.add(dest);
        legVias.add(vias.get(stops.size()));

        JsonArray legs = new JsonArray();
        List<double[]> path = new ArrayList<>();
        path.add(origin);
        double[] from = origin;
        double minLat = origin[0], maxLat = origin[0], minLng = origin[1], maxLng = origin[1];
        for (int i = 0; i < ends.size(); i++) {
            List<double[]> pts = new ArrayList<>();
            pts.add(from);
            pts.addAll(legVias.get(i));
            pts.add(ends.get(i));
            List<double[]> dense = densify(pts);
            double meters = 0;
            for (int k = 1; k < pts.size(); k++) meters += haversine(pts.get(k - 1), pts.get(k));
            long m = Math.round(meters), sec = Math.round(meters / SPEED_MPS);
            for (double[] p : dense) {
                minLat = Math.min(minLat, p[0]); maxLat = Math.max(maxLat, p[0]);
                minLng = Math.min(minLng, p[1]); maxLng = Math.max(maxLng, p[1]);
            }
            path.addAll(dense.subList(1, dense.size()));
            JsonObject step = new JsonObject();
            step.addProperty("html_instructions", "Head toward <b>" + fmt(ends.get(i)) + "</b>");
            step.add("distance", dist(m));
            step.add("duration", dur(sec));
            step.add("start_location", ll(from));
            step.add("end_location", ll(ends.get(i)));
            step.add("polyline", poly(dense));
            step.addProperty("travel_mode", "DRIVING");
            JsonArray steps = new JsonArray();
            steps.add(step);
            JsonObject leg = new JsonObject();
            leg.add("distance", dist(m));
            leg.add("duration", dur(sec));
            leg.add("start_location", ll(from));
            leg.add("end_location", ll(ends.get(i)));
            leg.addProperty("start_address", fmt(from));
            leg.addProperty("end_address", fmt(ends.get(i)));
            leg.add("steps", steps);
            leg.add("via_waypoint", new JsonArray());
            legs.add(leg);
            from = ends.get(i);
        }
        JsonObject bounds = new JsonObject();
        bounds.add("northeast", ll(new double[]{maxLat, maxLng}));
        bounds.add("southwest", ll(new double[]{minLat, minLng}));
        JsonObject route = new JsonObject();
        route.addProperty("summary", "Direct route");
        route.add("legs", legs);
        JsonArray wo = new JsonArray();
        for (int i : order) wo.add(i);
        route.add("waypoint_order", wo);
        route.add("overview_polyline", poly(path));
        route.add("bounds", bounds);
        route.addProperty("copyrights", "Local route service");
        route.add("warnings", new JsonArray());
        JsonArray routes = new JsonArray();
        routes.add(route);
        JsonArray geocoded = new JsonArray();
        for (int i = 0; i < ends.size() + 1; i++) {
            JsonObject g = new JsonObject();
            g.addProperty("geocoder_status", "OK");
            g.addProperty("place_id", "local-" + i);
            JsonArray types = new JsonArray();
            types.add("street_address");
            g.add("types", types);
            geocoded.add(g);
        }
        JsonObject out = new JsonObject();
        out.add("geocoded_waypoints", geocoded);
        out.add("routes", routes);
        out.addProperty("status", "OK");
        return out;
    }

    static double haversine(double[] a, double[] b) {
        double r = 6_371_000, dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Google's encoded polyline algorithm (1e5 precision, zig-zag, 5-bit chunks). */
    static String encode(List<double[]> pts) {
        StringBuilder sb = new StringBuilder();
        long pLat = 0, pLng = 0;
        for (double[] p : pts) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            chunk(sb, lat - pLat);
            chunk(sb, lng - pLng);
            pLat = lat;
            pLng = lng;
        }
        return sb.toString();
    }

    private static void chunk(StringBuilder sb, long v) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }

    private static int[] nearestFirst(double[] start, List<double[]> stops) {
        int n = stops.size();
        int[] order = new int[n];
        boolean[] used = new boolean[n];
        double[] at = start;
        for (int k = 0; k < n; k++) {
            int best = -1;
            for (int i = 0; i < n; i++)
                if (!used[i] && (best < 0 || haversine(at, stops.get(i)) < haversine(at, stops.get(best)))) best = i;
            used[best] = true;
            order[k] = best;
            at = stops.get(best);
        }
        return order;
    }

    /** Straight segments with a point about every 250 m so the drawn line has some body. */
    private static List<double[]> densify(List<double[]> pts) {
        List<double[]> out = new ArrayList<>();
        out.add(pts.get(0));
        for (int k = 1; k < pts.size(); k++) {
            double[] a = pts.get(k - 1), b = pts.get(k);
            int n = (int) Math.min(200, Math.max(1, Math.ceil(haversine(a, b) / 250)));
            for (int i = 1; i <= n; i++) out.add(new double[]{a[0] + (b[0] - a[0]) * i / n, a[1] + (b[1] - a[1]) * i / n});
        }
        return out;
    }

    static double[] latLng(String s) {
        if (s == null) return null;
        String[] p = s.trim().split(",");
        if (p.length != 2) return null;
        try {
            double lat = Double.parseDouble(p[0].trim()), lng = Double.parseDouble(p[1].trim());
            return Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[]{lat, lng} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject error(String status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("error_message", msg);
        o.add("routes", new JsonArray());
        o.add("geocoded_waypoints", new JsonArray());
        return o;
    }

    private static JsonObject ll(double[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", p[0]);
        o.addProperty("lng", p[1]);
        return o;
    }

    private static JsonObject poly(List<double[]> pts) {
        JsonObject o = new JsonObject();
        o.addProperty("points", encode(pts));
        return o;
    }

    private static JsonObject dist(long m) {
        JsonObject o = new JsonObject();
        o.addProperty("value", m);
        o.addProperty("text", m < 1000 ? m + " m" : String.format(java.util.Locale.ROOT, "%.1f km", m / 1000.0));
        return o;
    }

    private static JsonObject dur(long s) {
        long mins = Math.max(1, Math.round(s / 60.0)), h = mins / 60, r = mins % 60;
        JsonObject o = new JsonObject();
        o.addProperty("value", s);
        o.addProperty("text", h == 0 ? mins + (mins == 1 ? " min" : " mins")
                : h + (h == 1 ? " hour" : " hours") + (r == 0 ? "" : " " + r + (r == 1 ? " min" : " mins")));
        return o;
    }

    private static String fmt(double[] p) {
        return String.format(java.util.Locale.ROOT, "%.5f,%.5f", p[0], p[1]);
    }
}
