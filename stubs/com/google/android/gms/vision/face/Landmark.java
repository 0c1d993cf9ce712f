// Stand-in for Google Play Services vision (com.google.android.gms.vision), which is not available here.
package com.google.android.gms.vision.face;

import android.graphics.PointF;

/** A point of a face, of a numbered kind (4 left eye, 5 left mouth, 6 nose base, 10 right eye, 11 right mouth). */
public final class Landmark {
    public final PointF position;
    public final int type;

    public Landmark(PointF position, int type) {
        this.position = position;
        this.type = type;
    }

    public PointF getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }
}
