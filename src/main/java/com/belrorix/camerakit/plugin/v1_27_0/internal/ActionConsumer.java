/*
 * Consumer that passes each accepted value to Checks2.requireNull, then calls
 * DelayScheduler.dispatch with the stored registry and callback and null in place of the value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ActionConsumer implements ValueConsumer2 {

    public final ConcurrentRegistry registry;
    public final ErrorPayload callback;

    public ActionConsumer(ConcurrentRegistry registry, ErrorPayload callback) {
        this.registry = registry;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        ConcurrentRegistry registry = this.registry;
        ErrorPayload callback = this.callback;
        Checks2.requireNull(o);
        DelayScheduler.dispatch(registry, callback, null);
    }
}
