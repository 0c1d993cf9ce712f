/*
 * Consumer that checks its argument with Checks2.requireNull and then calls
 * DelayScheduler.dispatchIndexed with the captured registry, the index and null. The argument
 * itself is never forwarded.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResultHandler implements ValueConsumer2 {
    public final ConcurrentRegistry registry;
    public final int index;

    public ResultHandler(ConcurrentRegistry registry, int index) {
        this.registry = registry;
        this.index = index;
    }

    @Override
    public final void accept(Object obj) {
        Checks2.requireNull(obj);
        DelayScheduler.dispatchIndexed(this.registry, this.index, null);
    }
}
