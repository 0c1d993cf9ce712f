/*
 * Subscribes a downstream by first letting CallableFlatMapHelpers handle the source with the
 * mapper. Only when that helper returns false is the downstream wrapped in a
 * SwitchMapCompletableObserver with the mapper and subscribed to the source.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SwitchMapObservable extends Observable {
    public final Observable2 source;
    public final ValueMapper2 mapper;

    public SwitchMapObservable(Observable2 source, ValueMapper2 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Downstream downstream) {
        if (!CallableFlatMapHelpers.subscribeCompletableFromCallable(this.source, this.mapper, downstream)) {
            SwitchMapCompletableObserver downstream2 = new SwitchMapCompletableObserver(downstream, this.mapper);
            this.source.subscribe(downstream2);
        }
    }
}
