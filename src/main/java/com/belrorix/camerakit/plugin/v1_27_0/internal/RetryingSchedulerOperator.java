/*
 * Adds retrying to streams and single-value sources: the errors of upstream feed a retryWhen
 * handler that can cap attempts and passes each error to a RetryBackoff built from this operator.
 * create and apply share one transformer factory and give it a fresh AtomicBoolean each time;
 * their cancel or dispose hooks set that flag, which RetryBackoff also receives.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class RetryingSchedulerOperator implements StreamTransformer, FlowFactory2 {
    public final Scheduler scheduler;
    public final int maxAttempts;
    public final int bufferSize;
    public final ConsumerHolder errorPolicy;
    public int state;

    public RetryingSchedulerOperator(Scheduler scheduler, int maxAttempts, int bufferSize, ValueMapper4 errorRetryable) {
        // The null checks run after delegating, so a null scheduler is already rejected by the
        // four-argument constructor; errorRetryable is wrapped in a ConsumerHolder before its own
        // check.
        this(scheduler, maxAttempts, bufferSize, new ConsumerHolder(errorRetryable));
        Preconditions5.checkParameterIsNotNull(scheduler, "scheduler");
        Preconditions5.checkParameterIsNotNull(errorRetryable, "errorRetryable");
    }

    public RetryingSchedulerOperator(Scheduler scheduler, int maxAttempts, ValueMapper4 errorRetryable) {
        // Defaults bufferSize to 7.
        this(scheduler, maxAttempts, 7, errorRetryable);
    }

    public RetryingSchedulerOperator(Scheduler scheduler, int maxAttempts, int bufferSize, ConsumerHolder errorPolicy) {
        Preconditions5.checkParameterIsNotNull(scheduler, "scheduler");
        this.scheduler = scheduler;
        this.maxAttempts = maxAttempts;
        this.bufferSize = bufferSize;
        this.errorPolicy = errorPolicy;
        // Checked after the fields are set, so construction with an ImmediateScheduler always
        // throws IllegalArgumentException.
        if (scheduler instanceof ImmediateScheduler) {
            throw new IllegalArgumentException("TrampolineScheduler and ImmediateThinScheduler will not work with timing operations and can cause deadlocks.");
        }
        this.state = 1;
    }

    public static final ResultCallback retryingFlatMap(RetryingSchedulerOperator operator, AtomicBoolean disposed, BaseStream upstream) {
        Preconditions5.checkParameterIsNotNull(operator, "this$0");
        Preconditions5.checkParameterIsNotNull(disposed, "$disposed");
        Preconditions5.checkParameterIsNotNull(upstream, "it");
        // A maxAttempts of 0 or less applies no takeWhile, so no count limit cuts errors off here.
        BaseStream source = operator.maxAttempts > 0 ? upstream.takeWhile(new MaxRetriesPredicate(operator)) : upstream;
        RetryBackoff backoff = new RetryBackoff(operator, disposed);
        // The next error comes only after a retry, so each error's delay runs alone.
        return source.switchMap(backoff);
    }

    /**
     * Used by the dispose hook in apply; markCancelled performs the same set for create.
     */
    public static final void markDisposed(AtomicBoolean disposed) {
        Preconditions5.checkParameterIsNotNull(disposed, "$disposed");
        disposed.set(true);
    }

    public static final void markCancelled(AtomicBoolean disposed) {
        Preconditions5.checkParameterIsNotNull(disposed, "$disposed");
        disposed.set(true);
    }

    @Override
    public ResultCallback create(BaseStream upstream) {
        Preconditions5.checkParameterIsNotNull(upstream, "upstream");
        AtomicBoolean disposed = new AtomicBoolean(false);
        // Each create call gets its own flag through createTransformer, so disposing one result
        // does not touch another's flag.
        BaseStream transformed = upstream.retryWhen(createTransformer(disposed));
        // Cancelling the returned stream sets the flag that RetryBackoff also holds.
        Action3 action = () -> markCancelled(disposed);
        return transformed.doOnLifecycle(RxFunctions.EMPTY_CONSUMER, action);
    }

    @Override
    public ResultListener2 apply(AbstractSource5 upstream) {
        Preconditions5.checkParameterIsNotNull(upstream, "upstream");
        AtomicBoolean disposed = new AtomicBoolean(false);
        ValueMapper2 mapper = createTransformer(disposed);
        // Sources that can fuse are converted to a stream directly; others are wrapped in
        // SingleToFlowable so that retryWhen can be applied.
        ErrorRecoveryPublisher publisher = (upstream instanceof FusesToStream ? ((FusesToStream) upstream).fuseToStream() : new SingleToFlowable(upstream)).retryWhen(mapper);
        return new FlowSubscriber(publisher).doOnDispose(() -> markDisposed(disposed));
    }

    /**
     * Returns a mapper that turns the error stream into the retry-signal stream through
     * retryingFlatMap.
     */
    public final ValueMapper2 createTransformer(AtomicBoolean disposed) {
        return input -> retryingFlatMap(this, disposed, (BaseStream) input);
    }
}
