/*
 * Source that, on each subscription, subscribes to the upstream with a ValueBoundObserver holding
 * the downstream observer and this source, which gives it the stored value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ValueBoundSource extends AbstractSource5 {
    public final SubscribableSource upstream;
    public final Object value;

    public ValueBoundSource(SubscribableSource upstream, Object obj) {
        this.upstream = upstream;
        this.value = obj;
    }

    @Override
    public final void subscribeActual(SingleObserver2 observer) {
        SubscribableSource source = this.upstream;
        ValueBoundObserver observerWrapper = new ValueBoundObserver(this, observer);
        ((ObservableBase) source).subscribe(observerWrapper);
    }
}
