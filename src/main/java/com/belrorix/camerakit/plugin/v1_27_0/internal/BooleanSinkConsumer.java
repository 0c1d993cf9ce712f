/*
 * For each result it accepts, this consumer first passes the result to ResultChecks.verify. It
 * then applies its fixed boolean flag to the registry through DelayScheduler.applyFlag.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BooleanSinkConsumer implements ValueConsumer2 {
    public final ConcurrentRegistry registry;
    public final boolean value;

    public BooleanSinkConsumer(ConcurrentRegistry registry, boolean value) {
        this.registry = registry;
        this.value = value;
    }

    @Override
    public final void accept(Object result) {
        ConcurrentRegistry registry = this.registry;
        boolean value = this.value;
        ResultChecks.verify(result);
        DelayScheduler.applyFlag(registry, value, null);
    }
}
