/*
 * Consumer that hands its argument to Checks2.requireNull and then calls DelayScheduler.applyIndex
 * with the stored registry, the stored index and null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IndexedConsumer implements ValueConsumer2 {

    public final ConcurrentRegistry registry;
    public final int index;

    public IndexedConsumer(ConcurrentRegistry registry, int index) {
        this.registry = registry;
        this.index = index;
    }

    @Override
    public final void accept(Object t) {
        Checks2.requireNull(t);
        DelayScheduler.applyIndex(registry, index, null);
    }
}
