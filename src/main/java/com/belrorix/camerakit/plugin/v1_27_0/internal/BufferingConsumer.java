/*
 * Consumer that hands its argument to Checks2.requireNull and then calls DelayScheduler.applyPaths
 * with the stored registry, the stored path set and null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BufferingConsumer implements ValueConsumer2 {

    public final ConcurrentRegistry source;
    public final PathSet sink;

    public BufferingConsumer(ConcurrentRegistry source, PathSet sink) {
        this.source = source;
        this.sink = sink;
    }

    @Override
    public final void accept(Object t) {
        Checks2.requireNull(t);
        DelayScheduler.applyPaths(source, sink, null);
    }
}
