/*
 * Runnable that flushes the stream held by the given StreamHost each time it runs.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FlushTask2 implements Runnable {

    public final StreamHost owner;

    public FlushTask2(StreamHost processor) {
        this.owner = processor;
    }

    @Override
    public final void run() {
        owner.stream.flush();
    }
}
