/*
 * Observable that subscribes each downstream directly to the wrapped DeferredSource and keeps a
 * separate value alongside it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ValueDeferredSource extends Observable2 {

    public final Object value;
    public final DeferredSource source;

    public ValueDeferredSource(Object obj, DeferredSource deferredSource) {
        this.value = obj;
        this.source = deferredSource;
    }

    @Override
    public final void subscribeActual(Downstream downstream) {
        source.subscribe(downstream);
    }
}
