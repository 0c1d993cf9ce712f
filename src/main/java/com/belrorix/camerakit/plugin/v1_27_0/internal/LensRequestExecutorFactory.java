/*
 * Supplies a still-frame image processor: each invoke builds a new ImageProcessor2 from the four
 * collaborators held here, so results share nothing except those collaborators.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builds the lens core's still-frame operation (DefaultImageProcessor#process) for a BitmapProcessor.
 */
public final class LensRequestExecutorFactory implements Function02 {
    public final CodecHost lensCore;
    public final BitmapProcessor bitmapProcessor;
    public final CreateBitmapFunction createBitmap;
    public final SourceMarker processingSizeMapper;

    public LensRequestExecutorFactory(CodecHost lensCore, BitmapProcessor bitmapProcessor, CreateBitmapFunction createBitmap, SourceMarker processingSizeMapper) {
        this.lensCore = lensCore;
        this.bitmapProcessor = bitmapProcessor;
        this.createBitmap = createBitmap;
        this.processingSizeMapper = processingSizeMapper;
    }

    @Override
    public final Object invoke() {
        // Arguments go in constructor order, and none of them is checked for null here.
        return new ImageProcessor2(this.lensCore, this.bitmapProcessor, this.createBitmap, this.processingSizeMapper);
    }
}
