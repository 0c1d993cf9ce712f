// Stand-in for Google Play Services vision (com.google.android.gms.vision), which is not available here.
// The stand-in has no detection model: it reports itself not operational and finds no faces.
package com.google.android.gms.vision.face;

import android.content.Context;
import android.util.SparseArray;
import com.google.android.gms.vision.Frame;

public final class FaceDetector {
    public final boolean trackingEnabled;
    public final int landmarkType;
    public final int classificationType;
    public final int mode;
    public final boolean prominentFaceOnly;
    public boolean released;

    FaceDetector(Builder builder) {
        this.trackingEnabled = builder.trackingEnabled;
        this.landmarkType = builder.landmarkType;
        this.classificationType = builder.classificationType;
        this.mode = builder.mode;
        this.prominentFaceOnly = builder.prominentFaceOnly;
    }

    public boolean isOperational() {
        return false;
    }

    public SparseArray<Face> detect(Frame frame) {
        if (frame == null) {
            throw new IllegalArgumentException("No frame supplied.");
        }
        return new SparseArray<>();
    }

    public void release() {
        released = true;
    }

    public static final class Builder {
        final Context context;
        boolean trackingEnabled = true;
        int landmarkType;
        int classificationType;
        int mode;
        boolean prominentFaceOnly;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTrackingEnabled(boolean trackingEnabled) {
            this.trackingEnabled = trackingEnabled;
            return this;
        }

        /**
         * Any value is kept here, unlike Play Services vision, whose setLandmarkType,
         * setClassificationType and setMode throw IllegalArgumentException for a value they don't
         * define.
         */
        public Builder setLandmarkType(int landmarkType) {
            this.landmarkType = landmarkType;
            return this;
        }

        public Builder setClassificationType(int classificationType) {
            this.classificationType = classificationType;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setProminentFaceOnly(boolean prominentFaceOnly) {
            this.prominentFaceOnly = prominentFaceOnly;
            return this;
        }

        public FaceDetector build() {
            return new FaceDetector(this);
        }
    }
}
