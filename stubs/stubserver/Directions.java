// Stand-in for the Google Directions web service (can't be had here): straight-line routes (haversine, 40 km/h) in the JSON shape the maps client library parses.
package stubserver;

import static stubserver.ApiServer.obj;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Directions {
    static final double SPEED_MPS = 40_000.0 / 3600.0;

    private Directions() {}

    static Map<String, Object> answer(Map<String, String> q) {
        if (q.getOrDefault("key", "").isBlank()) return error("REQUEST_DENIED", "You must use an API key to authenticate each request.");
        // Only plain "lat,lng" strings are accepted here; the real Directions service also takes
        // addresses and place IDs and geocodes them, while this stub answers those with NOT_FOUND.
        double[] origin = latLng(q.get("origin")), dest = latLng(q.get("destination"));
        if (origin == null || dest == null) return error(q.containsKey("origin") && q.containsKey("destination") ? "NOT_FOUND" : "INVALID_REQUEST", "origin and destination must be lat,lng");
        List<double[]> stops = new ArrayList<>();
        List<List<double[]>> vias = new ArrayList<>(); // via points met before each stop, the last list before the destination
        vias.add(new ArrayList<>());
        boolean optimize = false;
        for (String raw : q.getOrDefault("waypoints", "").split("\\|")) {
            String s = raw.trim();
            if (s.startsWith("optimize:")) { optimize = s.equals("optimize:true"); continue; }
            if (s.isEmpty()) continue;
            boolean via = s.startsWith("via:");
            double[] p = latLng(via ? s.substring(4) : s);
            if (p == null) return error("NOT_FOUND", "waypoint not understood: " + s);
            if (via) vias.get(vias.size() - 1).add(p);
            else { stops.add(p); vias.add(new ArrayList<>()); }
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < stops.size(); i++) order.add(i);
        // Optimization here is greedy nearest-stop-first from the origin, which can give a longer
        // order than the real service's reordering of waypoints.
        if (optimize) { // nearest stop first
            order.clear();
            double[] at = origin;
            while (order.size() < stops.size()) {
                int best = -1;
                for (int i = 0; i < stops.size(); i++)
                    if (!order.contains(i) && (best < 0 || haversine(at, stops.get(i)) < haversine(at, stops.get(best)))) best = i;
                order.add(best);
                at = stops.get(best);
            }
        }
        List<Integer> hops = new ArrayList<>(order);
        hops.add(stops.size());
        List<Object> legs = new ArrayList<>(), geocoded = new ArrayList<>(List.of(obj("geocoder_status", "OK", "place_id", "local-0", "types", List.of("street_address"))));
        List<double[]> path = new ArrayList<>(List.of(origin));
        double[] from = origin;
        for (int h : hops) {
            double[] to = h == stops.size() ? dest : stops.get(h);
            List<double[]> pts = new ArrayList<>(List.of(from));
            pts.addAll(vias.get(h));
            pts.add(to);
            List<double[]> dense = new ArrayList<>(List.of(from));
            double meters = 0;
            for (int k = 1; k < pts.size(); k++) {
                double[] a = pts.get(k - 1), b = pts.get(k);
                double d = haversine(a, b);
                meters += d;
                int n = (int) Math.min(200, Math.max(1, Math.ceil(d / 250))); // a point about every 250 m
                for (int i = 1; i <= n; i++) dense.add(new double[]{a[0] + (b[0] - a[0]) * i / n, a[1] + (b[1] - a[1]) * i / n});
            }
            path.addAll(dense.subList(1, dense.size()));
            long m = Math.round(meters), sec = Math.round(meters / SPEED_MPS);
            // Each leg holds exactly one straight step with a generic instruction, and the travel
            // mode is always DRIVING, because this stub ignores parameters such as mode, avoid,
            // alternatives and language, which the real service honours.
            Map<String, Object> step = obj("html_instructions", "Head toward <b>" + fmt(to) + "</b>", "distance", dist(m), "duration", dur(sec),
                    "start_location", ll(from), "end_location", ll(to), "polyline", obj("points", encode(dense)), "travel_mode", "DRIVING");
            // via_waypoint stays empty even when via: points shaped the leg, whereas the real
            // service lists them there.
            legs.add(obj("distance", dist(m), "duration", dur(sec), "start_location", ll(from), "end_location", ll(to),
                    "start_address", fmt(from), "end_address", fmt(to), "steps", List.of(step), "via_waypoint", List.of()));
            geocoded.add(obj("geocoder_status", "OK", "place_id", "local-" + geocoded.size(), "types", List.of("street_address")));
            from = to;
        }
        double[] ne = {-90, -180}, sw = {90, 180};
        for (double[] p : path) { ne[0] = Math.max(ne[0], p[0]); ne[1] = Math.max(ne[1], p[1]); sw[0] = Math.min(sw[0], p[0]); sw[1] = Math.min(sw[1], p[1]); }
        Map<String, Object> route = obj("summary", "Direct route", "legs", legs, "waypoint_order", order, "overview_polyline", obj("points", encode(path)),
                "bounds", obj("northeast", ll(ne), "southwest", ll(sw)), "copyrights", "Local route service", "warnings", List.of());
        return obj("geocoded_waypoints", geocoded, "routes", List.of(route), "status", "OK");
    }

    static double haversine(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Google's encoded polyline: 1e5 precision deltas, zig-zag sign, 5-bit chunks + 63. */
    static String encode(List<double[]> pts) {
        StringBuilder sb = new StringBuilder();
        long[] prev = {0, 0};
        for (double[] p : pts)
            for (int i = 0; i < 2; i++) {
                long cur = Math.round(p[i] * 1e5), v = cur - prev[i];
                prev[i] = cur;
                v = v < 0 ? ~(v << 1) : v << 1;
                for (; v >= 0x20; v >>= 5) sb.append((char) ((0x20 | (v & 0x1f)) + 63));
                sb.append((char) (v + 63));
            }
        return sb.toString();
    }

    static double[] latLng(String s) {
        String[] p = s == null ? new String[0] : s.trim().split(",");
        try {
            double lat = Double.parseDouble(p[0].trim()), lng = Double.parseDouble(p[1].trim());
            return p.length == 2 && Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[]{lat, lng} : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Map<String, Object> error(String status, String msg) {
        return obj("status", status, "error_message", msg, "routes", List.of(), "geocoded_waypoints", List.of());
    }

    private static Map<String, Object> ll(double[] p) { return obj("lat", p[0], "lng", p[1]); }

    private static Map<String, Object> dist(long m) {
        return obj("value", m, "text", m < 1000 ? m + " m" : String.format(Locale.ROOT, "%.1f km", m / 1000.0));
    }

    private static Map<String, Object> dur(long s) {
        long mins = Math.max(1, Math.round(s / 60.0)), h = mins / 60, r = mins % 60;
        return obj("value", s, "text", h == 0 ? mins + (mins == 1 ? " min" : " mins")
                : h + (h == 1 ? " hour" : " hours") + (r == 0 ? "" : " " + r + (r == 1 ? " min" : " mins")));
    }

    private static String fmt(double[] p) { return String.format(Locale.ROOT, "%.5f,%.5f", p[0], p[1]); }
}
