/*
 * Adds retryWhen, driven by the NetworkErrorHandler's error handler, to an upstream and then hands
 * it to RetryingSchedulerOperator, which receives the Scheduler, maxAttempts and errorPolicy.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SchedulingTransformer extends RetryingSchedulerOperator {

    /**
     * Holds the NetworkErrorHandler argument; the Scheduler argument is passed only to the
     * superclass.
     */
    public final NetworkErrorHandler scheduler2;

    public SchedulingTransformer(int maxAttempts, NetworkErrorHandler scheduler, Scheduler scheduler2, ErrorPredicateFunction errorPolicy) {
        super(scheduler2, maxAttempts, errorPolicy);
        this.scheduler2 = scheduler;
    }

    @Override
    public final ResultCallback create(BaseStream upstream) {
        Preconditions5.checkNotNull(upstream, "upstream");
        return super.create(upstream.retryWhen(scheduler2.errorHandler()));
    }

    @Override
    public final ResultListener2 apply(final AbstractSource5 upstream) {
        Preconditions5.checkNotNull(upstream, "upstream");
        // The handler is fetched once and used by whichever branch runs.
        final ValueMapper2 q = scheduler2.errorHandler();
        final FlowSubscriber safeFlowable;
        // Convertible sources supply their own flowable; any other source is wrapped in a
        // SingleToFlowable first.
        if (upstream instanceof FusesToStream) {
            safeFlowable = new FlowSubscriber(((FusesToStream) upstream).fuseToStream().retryWhen(q));
        } else {
            safeFlowable = new FlowSubscriber(new SingleToFlowable(upstream).retryWhen(q));
        }
        return super.apply(safeFlowable);
    }
}
