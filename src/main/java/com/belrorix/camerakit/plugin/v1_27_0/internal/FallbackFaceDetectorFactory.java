package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Used when the Play Services face detector is not on the class path: every detector it hands out
 * finds no faces.
 */
public final class FallbackFaceDetectorFactory implements LensSource3 {
    public static final FallbackFaceDetectorFactory INSTANCE = new FallbackFaceDetectorFactory();

    private FallbackFaceDetectorFactory() {
    }

    @Override
    public ResultSource2 fetchLens(DetectorSettings settings) {
        return EmptyResultSource.INSTANCE;
    }

    @Override
    public ResultSource2 fetchLensGroup(DetectorSettings settings) {
        return EmptyResultSource.INSTANCE;
    }
}
