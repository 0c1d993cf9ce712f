package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.ImageProcessor;

/**
 * An {@link ImageProcessor.Output.Frame} that is handed back to a pool when recycled.
 */
public final class PooledFrame implements ImageProcessor.Output.Frame {
    /**
     * Starts at -1 until a timestamp is assigned.
     */
    public long timestamp = -1L;

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final void recycle() {
        // Hands this frame to the shared dispatcherLarge pool. The timestamp is not reset here.
        ImageProcessorUtils.dispatcherLarge.release(this);
    }
}
