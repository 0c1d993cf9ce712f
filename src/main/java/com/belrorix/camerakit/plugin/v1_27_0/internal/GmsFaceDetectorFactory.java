/*
 * Creates face detection sources backed by the Google Play services vision FaceDetector. Each
 * fetch first asks the supplier whether the platform detector may be used; the constructor always
 * sets that supplier to TrueSupplier.INSTANCE. When the answer is yes, a fresh detector is built
 * from the settings and wrapped in GmsDetectorSource. The flag passed is false for a single lens
 * and true for a lens group. Otherwise an info line is logged and EmptyResultSource.INSTANCE is
 * returned.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

import com.google.android.gms.vision.face.FaceDetector;

public final class GmsFaceDetectorFactory implements LensSource3 {
    public final Context context;
    public final Supplier2 supplier;

    public GmsFaceDetectorFactory(Context context2) {
        TrueSupplier defaultSupplier = TrueSupplier.INSTANCE;
        Intrinsics2.checkNotNullParameter(context2, "context");
        this.context = context2;
        this.supplier = defaultSupplier;
    }

    @Override
    public final ResultSource2 fetchLens(DetectorSettings settings) {
        ResultSource2 source;
        if (((Boolean) this.supplier.get()).booleanValue()) {
            FaceDetector createGmsDetector2 = createGmsDetector2(settings);
            Intrinsics2.checkNotNullExpressionValue(createGmsDetector2, "createGmsDetector(settings)");
            source = new GmsDetectorSource(createGmsDetector2, false);
        } else {
            AbuseMonitoringLogger.dispatcher.info("GmsFaceDetectorFactory", "Ignoring platform face detector");
            source = EmptyResultSource.INSTANCE;
        }
        return source;
    }

    @Override
    public final ResultSource2 fetchLensGroup(DetectorSettings settings) {
        ResultSource2 source;
        if (((Boolean) this.supplier.get()).booleanValue()) {
            FaceDetector createGmsDetector2 = createGmsDetector2(settings);
            Intrinsics2.checkNotNullExpressionValue(createGmsDetector2, "createGmsDetector(settings)");
            source = new GmsDetectorSource(createGmsDetector2, true);
        } else {
            AbuseMonitoringLogger.dispatcher.info("GmsFaceDetectorFactory", "Ignoring platform face detector");
            source = EmptyResultSource.INSTANCE;
        }
        return source;
    }

    public final FaceDetector createGmsDetector2(DetectorSettings settings) {
        // Tracking and prominent-face-only are both off, so all faces are reported per frame. The
        // mode flips on preferSpeedOverAccuracy: true gives true ^ true = false and therefore mode
        // 0, while false gives mode 1.
        return new FaceDetector.Builder(this.context).setTrackingEnabled(false).setLandmarkType(0).setClassificationType(0).setMode(settings.getPreferSpeedOverAccuracy() ^ true ? 1 : 0).setProminentFaceOnly(false).build();
    }
}
