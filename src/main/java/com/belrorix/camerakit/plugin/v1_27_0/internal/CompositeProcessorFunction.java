/*
 * Maps each incoming Unit value to a new Observable whose work is done by an ExecutePeriodAction.
 * The action is built from the captured scope, timeout, target, start callback, parameter, source,
 * extra value and finish callback. A fresh action is made on every call, so each Unit gets its own
 * Observable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CompositeProcessorFunction implements ValueMapper2 {
    public final Object extra;
    public final CodecHost scope;
    public final long timeoutMillis;
    public final Marker23 target;
    public final Supplier2 onStart;
    public final Object parameter;
    public final DefaultFilterApplicator3 source;
    public final ValueMapper4 onFinished;

    public CompositeProcessorFunction(CodecHost lensCoreScope, long timeoutMillis, FlowableSubscriber disposable, Supplier2 onStart, Object parameter, DefaultFilterApplicator3 source,
                                      Object extra, ValueMapper4 onFinished) {
        this.scope = lensCoreScope;
        this.timeoutMillis = timeoutMillis;
        // The subscriber passed in is kept under the wider Marker23 type.
        this.target = disposable;
        this.onStart = onStart;
        this.parameter = parameter;
        this.source = source;
        this.extra = extra;
        this.onFinished = onFinished;
    }

    @Override
    public final Object apply(Object unit) {
        Preconditions5.checkNotNull((Unit3) unit, "");

        return Observable.create(new ExecutePeriodAction(scope, timeoutMillis, target, onStart, parameter, source, extra, onFinished));
    }
}
