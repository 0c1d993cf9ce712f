/*
 * Maps each Unit3 trigger to a new Observable backed by an ExecutePeriodAction, taking a
 * FilterApplicator as its callback where InitialStateMapper takes a DefaultFilterApplicator4.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SessionStateMapper implements Function {
    public final CodecHost repository;
    public final long timeoutMillis;
    public final Marker23 policy;
    public final Supplier2 sourceSupplier;
    public final Object key;
    public final Object tag;
    public final ValueMapper4 options;
    public final FilterApplicator callback;

    public SessionStateMapper(
            CodecHost lensesComponentRepository,
            long timeoutMillis,
            FlowableSubscriber policy,
            Supplier2 sourceSupplier,
            Object key,
            FilterApplicator callback,
            Object tag,
            ValueMapper4 options) {
        // Values are stored as given; none is checked for null here.
        this.repository = lensesComponentRepository;
        this.timeoutMillis = timeoutMillis;
        this.policy = policy;
        this.sourceSupplier = sourceSupplier;
        this.key = key;
        this.tag = tag;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object it) {
        // Any input that is not a Unit3 throws ClassCastException before the check below.
        Unit3 unit3 = (Unit3) it;
        Intrinsics2.i(unit3, "it");
        // A new action is built on each call, so every trigger yields its own observable with its
        // own action.
        return Observable.create(
                new ExecutePeriodAction(
                        repository,
                        timeoutMillis,
                        policy,
                        sourceSupplier,
                        key,
                        callback,
                        tag,
                        options));
    }
}
