/*
 * Timeout that forwards every overridden query and setting to a replaceable delegate. Reassigning
 * delegate changes which timeout later calls read and modify, while this object keeps no timeout
 * state of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends Timeout {
    /**
     * The field is public and mutable, and the constructor's null check covers only the first
     * value it holds.
     */
    public Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        super();
        Preconditions5.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final Timeout deadline(long j) {
        // It returns the delegate's result rather than this, so chained calls continue on the
        // delegate.
        return this.delegate.deadline(j);
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override
    public final Timeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public final Timeout timeout(long j, TimeUnit timeUnit) {
        // Only the unit is checked before forwarding; the duration is passed on as given.
        Preconditions5.checkNotNullParameter(timeUnit, "unit");
        return this.delegate.timeout(j, timeUnit);
    }

    @Override
    public final Timeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public final long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }
}
