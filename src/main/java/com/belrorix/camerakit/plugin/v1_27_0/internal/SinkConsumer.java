/*
 * Counterpart of BooleanSinkConsumer for a target handle. Each accepted result goes to
 * ResultChecks.verify, then the target is applied to the registry through
 * DelayScheduler.applyTarget.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SinkConsumer implements ValueConsumer2 {
    public final ConcurrentRegistry registry;
    public final TargetHandle target;

    public SinkConsumer(ConcurrentRegistry registry, TargetHandle target) {
        this.registry = registry;
        this.target = target;
    }

    @Override
    public final void accept(Object result) {
        ConcurrentRegistry registry = this.registry;
        TargetHandle target = this.target;
        ResultChecks.verify(result);
        DelayScheduler.applyTarget(registry, target, null);
    }
}
