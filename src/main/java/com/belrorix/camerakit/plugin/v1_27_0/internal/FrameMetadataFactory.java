/*
 * Hands out LensFrameMetadata recycled from FramePools.metadataPool and allocates only when the
 * pool returns nothing. Every parameter is written on each call, so no value from the frame that
 * last used the object survives into the new one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Fills a metadata object from the pool, or a new one when the pool is empty. The caller gives it
 * back to FramePools.metadataPool once the frame is rendered.
 */
public final class FrameMetadataFactory {
    private FrameMetadataFactory() {
    }

    public static LensFrameMetadata obtain(int textureId, int textureTarget, long timestamp, float[] inputTransform,
            float[] orientationTransform, int width, int height, int outputWidth, int outputHeight,
            float horizontalFieldOfView, float verticalFieldOfView, int rotationDegrees, boolean facingFront,
            CaptureMode captureMode, boolean flag) {
        // A null from acquire means the pool has no free object.
        LensFrameMetadata metadata = (LensFrameMetadata) FramePools.metadataPool.acquire();
        if (metadata == null) {
            metadata = new LensFrameMetadata();
        }
        metadata.textureId = textureId;
        metadata.textureTarget = textureTarget;
        metadata.timestamp = timestamp;
        // Both transform arrays are stored by reference, so the caller must not overwrite them
        // while the frame is still in use.
        metadata.inputTransform = inputTransform;
        metadata.orientationTransform = orientationTransform;
        metadata.width = width;
        metadata.height = height;
        metadata.outputWidth = outputWidth;
        metadata.outputHeight = outputHeight;
        metadata.horizontalFieldOfView = horizontalFieldOfView;
        metadata.verticalFieldOfView = verticalFieldOfView;
        metadata.rotationDegrees = rotationDegrees;
        metadata.facingFront = facingFront;
        metadata.captureMode = captureMode;
        // Written even when false, since a recycled object may still hold true from its last
        // frame.
        metadata.flag = flag;
        return metadata;
    }
}
