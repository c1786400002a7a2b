// Stand-in for the Google Maps SDK (a renderer needing Play services, absent under Robolectric): a marker on a GoogleMap stand-in; remove() takes it off.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> owner;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private float rotation;
    private boolean flat;
    private boolean draggable;
    private Object tag;

    public Marker(MarkerOptions options, List<Marker> owner) {
        if (options.position == null) throw new IllegalArgumentException("no position");
        this.owner = owner;
        position = options.position;
        icon = options.icon;
        title = options.title;
        rotation = options.rotation;
        flat = options.flat;
        draggable = options.draggable;
    }

    public void remove() { owner.remove(this); }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) { this.position = position; }

    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public float getRotation() { return rotation; }

    public void setRotation(float rotation) { this.rotation = rotation; }

    public boolean isFlat() { return flat; }

    public void setFlat(boolean flat) { this.flat = flat; }

    public boolean isDraggable() { return draggable; }

    public Object getTag() { return tag; }

    public void setTag(Object tag) { this.tag = tag; }
}
