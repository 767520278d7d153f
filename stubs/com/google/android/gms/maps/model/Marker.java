// Stand-in for Google Maps' Marker: a marker kept on a map; each change redraws the map.
package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Only part of Google Maps' Marker is imitated here: rotation, dragging, flat drawing and info
 * windows have no methods in this stub.
 */
public final class Marker {
    private static int nextId;

    private final String id;
    private final List<Marker> owner;
    private final Runnable redraw;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    private boolean visible;
    private float alpha;
    private float zIndex;
    private Object tag;

    /** Made by the map that keeps it in owner; redraw runs after every change. */
    public Marker(MarkerOptions options, List<Marker> owner, Runnable redraw) {
        synchronized (Marker.class) {
            this.id = "m" + nextId++;
        }
        this.owner = owner;
        this.redraw = redraw;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.icon = options.getIcon() != null ? options.getIcon() : BitmapDescriptorFactory.defaultMarker();
        this.anchorU = options.getAnchorU();
        this.anchorV = options.getAnchorV();
        this.visible = options.isVisible();
        this.alpha = options.getAlpha();
        this.zIndex = options.getZIndex();
    }

    public String getId() {
        return id;
    }

    /**
     * This stub keeps Object's identity equals, so the marker is taken out of the owner list by
     * identity; Google Maps' Marker compares its underlying delegates instead.
     */
    public void remove() {
        owner.remove(this);
        redraw.run();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = position;
        redraw.run();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon != null ? icon : BitmapDescriptorFactory.defaultMarker();
        redraw.run();
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public void setAnchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        redraw.run();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        redraw.run();
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        redraw.run();
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        redraw.run();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
