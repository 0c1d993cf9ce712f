/*
 * Frame whose timestamp is -1 until set; recycle hands the frame back to
 * RecordingUtils.bufferPool.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.ImageProcessor;

public final class OutputFrame implements ImageProcessor.Output.Frame {
    public long timestamp = -1;

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final void recycle() {
        RecordingUtils.bufferPool.release(this);
    }
}
