// Stand-in for Google Maps' Circle: a circle kept on a map; each change redraws the map.
package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Keeps a circle's settings in fields and runs redraw after each setter. Clickable and z-index are
 * fixed when the circle is made, since there are no setters for them as the library has.
 */
public final class Circle {
    private static int nextId;

    private final String id;
    private final List<Circle> owner;
    private final Runnable redraw;
    private LatLng center;
    private double radius;
    private float strokeWidth;
    private int strokeColor;
    private int fillColor;
    private boolean visible;
    private boolean clickable;
    private float zIndex;
    private Object tag;

    /** Made by the map that keeps it in owner; redraw runs after every change. */
    public Circle(CircleOptions options, List<Circle> owner, Runnable redraw) {
        synchronized (Circle.class) {
            this.id = "c" + nextId++;
        }
        this.owner = owner;
        this.redraw = redraw;
        this.center = options.getCenter();
        this.radius = options.getRadius();
        this.strokeWidth = options.getStrokeWidth();
        this.strokeColor = options.getStrokeColor();
        this.fillColor = options.getFillColor();
        this.visible = options.isVisible();
        this.clickable = options.isClickable();
        this.zIndex = options.getZIndex();
    }

    public String getId() {
        return id;
    }

    public void remove() {
        owner.remove(this);
        redraw.run();
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
        redraw.run();
    }

    /** Radius in meters on the ground. */
    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
        redraw.run();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
        redraw.run();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
        redraw.run();
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
        redraw.run();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        redraw.run();
    }

    public boolean isClickable() {
        return clickable;
    }

    public float getZIndex() {
        return zIndex;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
