/*
 * Singleton result for a lens that cannot process bitmaps; the private constructor keeps INSTANCE
 * the only object, so identity comparison works.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The active lens does not support processing bitmaps.
 */
public final class BitmapProcessingUnsupported extends ProcessingResult {
    public static final BitmapProcessingUnsupported INSTANCE = new BitmapProcessingUnsupported();

    private BitmapProcessingUnsupported() {
    }

    @Override
    public final String toString() {
        return "BitmapProcessingUnsupported";
    }
}
