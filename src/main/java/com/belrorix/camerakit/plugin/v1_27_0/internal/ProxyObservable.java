/*
 * Observable that hands each subscribing observer straight to the source's onResult and adds no
 * behavior of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ProxyObservable extends BaseStream {

    public final ResultCallback source;

    public ProxyObservable(ResultCallback source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        this.source.onResult(observer);
    }
}
