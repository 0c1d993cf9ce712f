/*
 * Observable that, for each subscription, wraps the incoming observer in a new ResultHolder and
 * subscribes that wrapper to the source.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class WrappingObservable extends SourceObservable2 {

    public WrappingObservable(Publisher2 source) {
        super(source);
    }

    @Override
    public final void subscribeActual(Subscriber2 observer) {
        source.subscribe(new ResultHolder(observer));
    }

}
