/*
 * Builds GmsFaceDetector instances from the app's detector Settings, using the stored Context for
 * the Google builder. Both public methods share createGmsDetector and differ only in the
 * leakPermissive flag passed to the wrapper: false for newDetector and true for
 * newLeakPermissiveDetector.
 */
package com.belrorix.ms.vision.gms;

import android.content.Context;

import com.google.android.gms.vision.face.FaceDetector;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Assertions;
import com.belrorix.ms.vision.FaceDetectorFactory;

public final class GmsFaceDetectorFactory implements FaceDetectorFactory {
    private final Context context;
    
    public GmsFaceDetectorFactory(Context context) {
        Assertions.checkParameterIsNotNull(context, "context");
        
        this.context = context;
    }
    
    @Override
    public com.belrorix.ms.vision.FaceDetector newDetector(Settings settings) {
        Assertions.checkParameterIsNotNull(settings, "settings");
        FaceDetector detector = this.createGmsDetector(settings);
        Assertions.checkExpressionValueIsNotNull(detector, "createGmsDetector(settings)");
        return new GmsFaceDetector(detector, false);
    }
    
    @Override
    public com.belrorix.ms.vision.FaceDetector newLeakPermissiveDetector(Settings settings) {
        Assertions.checkParameterIsNotNull(settings, "settings");
        FaceDetector detector = this.createGmsDetector(settings);
        Assertions.checkExpressionValueIsNotNull(detector, "createGmsDetector(settings)");
        return new GmsFaceDetector(detector, true);
    }
    
    private final com.google.android.gms.vision.face.FaceDetector createGmsDetector(Settings settings) {
        // Tracking is always off and classification type is always 0. Landmark type is 1 only when
        // landmarks are requested, mode is 0 when speed is preferred and 1 otherwise, and
        // prominent-face-only follows the largest-face setting.
        return (new com.google.android.gms.vision.face.FaceDetector.Builder(this.context)).setTrackingEnabled(false).setLandmarkType(settings.getDetectLandmarks() ? 1 : 0).setClassificationType(0).setMode(settings.getPreferSpeedOverAccuracy() ? 0 : 1).setProminentFaceOnly(settings.getDetectLargestFaceOnly()).build();
    }
}
