/*
 * A plain holder for one detected face: the box corner and size as floats, plus five PointF
 * landmarks that may each be null. Equality stays identity-based, since only toString is
 * overridden.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.PointF;

/**
 * A detected face: the top-left corner and size of its box, and the landmark points, each null
 * when it was not found.
 */
public final class FaceData {
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final PointF leftEye;
    public final PointF rightEye;
    public final PointF noseBase;
    public final PointF leftMouth;
    public final PointF rightMouth;

    public FaceData(float x, float y, float width, float height, PointF leftEye, PointF rightEye, PointF noseBase, PointF leftMouth, PointF rightMouth) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.leftEye = leftEye;
        this.rightEye = rightEye;
        this.noseBase = noseBase;
        this.leftMouth = leftMouth;
        this.rightMouth = rightMouth;
    }

    @Override
    public String toString() {
        // String concatenation prints a missing landmark as "null" and a present one through
        // PointF.toString.
        return "Face(x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + ", leftEye=" + leftEye + ", rightEye=" + rightEye
                + ", noseBase=" + noseBase + ", leftMouth=" + leftMouth + ", rightMouth=" + rightMouth + ")";
    }
}
