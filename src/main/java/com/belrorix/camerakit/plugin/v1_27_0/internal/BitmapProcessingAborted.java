/*
 * Singleton result for aborted bitmap processing; the private constructor keeps INSTANCE the only
 * object, so results can be compared by identity.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The lens core aborted processing the bitmap.
 */
public final class BitmapProcessingAborted extends ProcessingResult {
    public static final BitmapProcessingAborted INSTANCE = new BitmapProcessingAborted();

    private BitmapProcessingAborted() {
    }

    @Override
    public final String toString() {
        return "BitmapProcessingAborted";
    }
}
