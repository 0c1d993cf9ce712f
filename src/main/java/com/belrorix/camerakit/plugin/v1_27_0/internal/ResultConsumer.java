/*
 * Callback that checks its argument with Checks2.requireNull. It then asks
 * DelayScheduler.deliverResult to deliver to the stored registry using the stored replace flag and
 * limit, with null as the last argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResultConsumer implements ValueConsumer2 {
    public final ConcurrentRegistry registry;
    public final boolean replace;
    public final int limit;

    public ResultConsumer(ConcurrentRegistry concurrentRegistry, boolean z, int i) {
        this.registry = concurrentRegistry;
        this.replace = z;
        this.limit = i;
    }

    @Override
    public final void accept(Object obj) {
        Checks2.requireNull(obj);
        DelayScheduler.deliverResult(this.registry, this.replace, this.limit, null);
    }
}
