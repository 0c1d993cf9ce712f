package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Filters the values of the source through a {@link Predicate}.
 */
public final class TransformingOperator extends BaseEventHandler {

    public final Predicate transformer;

    public TransformingOperator(BaseStream source, MaxRetriesPredicate transformer) {
        super(source);
        this.transformer = transformer;
    }

    @Override
    public void subscribeActual(Event s) {
        // Each subscriber gets its own FilterSubscriber, sharing the one transformer predicate.
        source.subscribe(new FilterSubscriber(s, transformer));
    }

}
