// Stand-in for fused location and the location-settings check (a Play services device service, absent under Robolectric): a request for location updates.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = Priority.PRIORITY_HIGH_ACCURACY;

    private final int priority;
    private final long intervalMillis;
    private final long minUpdateIntervalMillis;

    private LocationRequest(int priority, long intervalMillis, long minUpdateIntervalMillis) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
        this.minUpdateIntervalMillis = minUpdateIntervalMillis;
    }

    public int getPriority() { return priority; }

    public long getIntervalMillis() { return intervalMillis; }

    public long getMinUpdateIntervalMillis() { return minUpdateIntervalMillis; }

    public static final class Builder {
        private final int priority;
        private final long intervalMillis;
        private long minUpdateIntervalMillis;

        /**
         * Any priority and interval are accepted here, whereas the Play services builder rejects a
         * negative interval with IllegalArgumentException.
         */
        public Builder(int priority, long intervalMillis) {
            this.priority = priority;
            this.intervalMillis = intervalMillis;
            this.minUpdateIntervalMillis = intervalMillis;
        }

        public Builder setMinUpdateIntervalMillis(long millis) { minUpdateIntervalMillis = millis; return this; }

        public LocationRequest build() { return new LocationRequest(priority, intervalMillis, minUpdateIntervalMillis); }
    }
}
