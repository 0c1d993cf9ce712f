/*
 * For each value, returns an observable that runs an EventDispatchRunnable for the transformer on
 * the transformer's io scheduler. It then yields the value it was given through thenReturn.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MappedRequestFunction implements ValueMapper2 {

    public final Object input;
    public final FilterManager transformer;

    public MappedRequestFunction(Object input, FilterManager transformer) {
        this.input = input;
        this.transformer = transformer;
    }

    @Override
    public final Object apply(Object it) {
        Preconditions5.checkNotNullParameter(it, "");
        return Observable.fromRunnable(
                        new EventDispatchRunnable(transformer)
                )
                .subscribeOn(transformer.schedulers.ioScheduler)
                .thenReturn(it);
    }

}
