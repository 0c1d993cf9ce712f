/*
 * Runnable that, when run, reads the coreManager field of the captured ThreadState at that moment
 * and passes it to the consumer's map, discarding the result.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConsumeValueRunnable implements Runnable {
    public final ThreadState value;
    public final ValueMapper4 consumer;

    public ConsumeValueRunnable(ThreadState threadState, ValueMapper4 valueMapper4) {
        this.value = threadState;
        this.consumer = valueMapper4;
    }

    @Override
    public final void run() {
        this.consumer.map(this.value.coreManager);
    }
}
