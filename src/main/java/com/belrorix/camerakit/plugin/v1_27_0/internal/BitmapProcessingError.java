package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The lens core failed to process the bitmap.
 */
public final class BitmapProcessingError extends ProcessingResult {
    public static final BitmapProcessingError INSTANCE = new BitmapProcessingError();

    private BitmapProcessingError() {
    }

    @Override
    public final String toString() {
        return "BitmapProcessingError";
    }
}
