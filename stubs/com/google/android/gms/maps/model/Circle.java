/* Stand-in for Google Play services (maps): no map renderer here; it keeps what it is told. */
package com.google.android.gms.maps.model;

import java.util.List;

/** A circle on the map: it stays in the map's list until remove(). */
public final class Circle {
    private final CircleOptions options;
    private final List<Circle> onMap;

    public Circle(CircleOptions options, List<Circle> onMap) {
        this.options = options;
        this.onMap = onMap;
    }

    public double getRadius() {
        return options.radius;
    }

    public void remove() {
        onMap.remove(this);
    }
}
