package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

/**
 * Queues a free codec input buffer on the bridge, for the next frame to fill.
 */
public final class CodecOperator implements Function0<Object> {
    public final AudioRecordingBridge bridge;
    public final CodecInputData input;

    public CodecOperator(AudioRecordingBridge bridge, CodecInputData input) {
        this.bridge = bridge;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        SemaphoreQueue queue = bridge.queue;
        // The entry is added before the permit is released, so an acquire always finds one.
        queue.pending.add(input);
        queue.semaphore.release();
        return UnitValue.INSTANCE;
    }
}
