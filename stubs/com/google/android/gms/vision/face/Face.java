// Stand-in for Google Play Services vision (com.google.android.gms.vision), which is not available here.
package com.google.android.gms.vision.face;

import android.graphics.PointF;
import java.util.List;

/** A detected face: its top-left position, size and landmarks. */
public final class Face {
    public final PointF position;
    public final float width;
    public final float height;
    public final List<Landmark> landmarks;

    public Face(PointF position, float width, float height, List<Landmark> landmarks) {
        this.position = position;
        this.width = width;
        this.height = height;
        this.landmarks = landmarks;
    }

    public PointF getPosition() {
        return position;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public List<Landmark> getLandmarks() {
        return landmarks;
    }
}
