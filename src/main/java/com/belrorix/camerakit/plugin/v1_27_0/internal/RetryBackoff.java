/*
 * Maps each upstream error to the stream that drives the next step of a retry loop: a timer that
 * delays a retry, ProcessorConfigurer.INSTANCE when the cancelled flag is set, or an error stream.
 * The attempt count lives in the state of the shared RetryingSchedulerOperator, which this mapper
 * increments on each scheduled retry.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RetryBackoff implements ValueMapper2 {
    public final RetryingSchedulerOperator config;
    public final AtomicBoolean cancelled;

    public RetryBackoff(RetryingSchedulerOperator config, AtomicBoolean cancelled) {
        this.config = config;
        this.cancelled = cancelled;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        Preconditions5.checkNotNullParameter(th, "throwable");
        RetryingSchedulerOperator config = this.config;
        int maxAttempts = config.maxAttempts;
        // A maxAttempts of 0 means no limit; once state exceeds the limit, the error is re-emitted
        // unless cancelled.
        if (maxAttempts != 0 && config.state > maxAttempts) {
            if (this.cancelled.get()) {
                int bufferSize = BaseStream.BUFFER_SIZE;
                return ProcessorConfigurer.INSTANCE;
            }
        } else {
            ConsumerHolder consumerHolder = config.errorPolicy;
            consumerHolder.getClass();
            // errorPolicy's consumer decides whether this error should be retried.
            if ((Boolean) consumerHolder.consumer.invoke(th)) {
                RetryingSchedulerOperator current = this.config;
                // exponential backoff: 2^min(state, bufferSize) seconds
                long delay = (long) Math.pow(2.0d, Math.min(current.state, current.bufferSize));
                RetryingSchedulerOperator next = this.config;
                next.state++;
                return BaseStream.timer(delay, TimeUnit.SECONDS, next.scheduler);
            }
            RetryingSchedulerOperator current = this.config;
            AtomicBoolean atomicBoolean = this.cancelled;
            current.getClass();
            // A non-retryable error while cancelled yields ProcessorConfigurer.INSTANCE instead of
            // the error.
            if (atomicBoolean.get()) {
                int bufferSize = BaseStream.BUFFER_SIZE;
                return ProcessorConfigurer.INSTANCE;
            }
        }
        // Reached when the flag is not set and either the limit is exceeded or the error is not
        // retryable.
        return BaseStream.error(th);
    }
}
