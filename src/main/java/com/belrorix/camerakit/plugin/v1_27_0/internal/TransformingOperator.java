package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Passes the values of the source on while they pass a {@link Predicate} (takeWhile).
 */
public final class TransformingOperator extends BaseEventHandler {

    public final Predicate transformer;

    public TransformingOperator(BaseStream source, Predicate transformer) {
        super(source);
        this.transformer = transformer;
    }

    @Override
    public void subscribeActual(Observer2 s) {
        // Each subscriber gets its own FilterSubscriber, sharing the one transformer predicate.
        source.subscribe(new FilterSubscriber(s, transformer));
    }

}
