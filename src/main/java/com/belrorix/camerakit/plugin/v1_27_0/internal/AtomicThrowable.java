/*
 * Accumulates errors in an atomic reference and finishes them exactly once by swapping in the
 * shared TERMINATED sentinel. Each terminate variant reads the stored value, replaces it with the
 * sentinel, and then reports what it displaced: nothing if it was already the sentinel, completion
 * if it was null, and the error otherwise, either to the global plugin handler or to the given
 * observer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicThrowable extends AtomicReference {

    /**
     * With no observer to notify, a pending error goes to SchedulerPlugins.onError instead of
     * being dropped.
     */
    public final void terminate() {
        SilentEndException terminated = ExceptionHelper.TERMINATED;
        Throwable current = (Throwable) this.get();

        // The plain read skips the write when already terminated; otherwise getAndSet makes only
        // one caller see the previous value.
        if (current != terminated) {
            current = (Throwable) this.getAndSet(terminated);
        }

        if (current != null && current != terminated) {
            SchedulerPlugins.onError(current);
        }
    }

    public final void terminateToMaybeObserver(Event observer) {
        SilentEndException terminated = ExceptionHelper.TERMINATED;
        Throwable current = (Throwable) this.get();

        if (current != terminated) {
            current = (Throwable) this.getAndSet(terminated);
        }

        // Null means no error was recorded, so the observer completes; the sentinel means an
        // earlier call already terminated, so nothing is signaled.
        if (current == null) {
            observer.onComplete();
        } else {
            if (current != terminated) {
                observer.onError(current);
            }
        }
    }

    public final void terminateToCompletableObserver(Subscriber2 observer) {
        SilentEndException terminated = ExceptionHelper.TERMINATED;
        Throwable current = (Throwable) this.get();

        if (current != terminated) {
            current = (Throwable) this.getAndSet(terminated);
        }

        if (current == null) {
            observer.onComplete();
        } else {
            if (current != terminated) {
                observer.onError(current);
            }
        }
    }

    public final void terminateToSingleObserver(DisposableObserver observer) {
        SilentEndException terminated = ExceptionHelper.TERMINATED;
        Throwable current = (Throwable) this.get();

        if (current != terminated) {
            current = (Throwable) this.getAndSet(terminated);
        }

        if (current == null) {
            observer.onComplete();
        } else {
            if (current != terminated) {
                observer.onError(current);
            }
        }
    }

    public final void terminate(Downstream observer) {
        SilentEndException terminated = ExceptionHelper.TERMINATED;
        Throwable current = (Throwable) this.get();

        if (current != terminated) {
            current = (Throwable) this.getAndSet(terminated);
        }

        if (current == null) {
            observer.onComplete();
        } else if (current != terminated) {
            observer.onError(current);
        }
    }

    /**
     * When ExceptionHelper.addThrowable returns false, the error is routed to
     * SchedulerPlugins.onError and false is returned.
     */
    public final boolean addThrowable(Throwable error) {
        if (ExceptionHelper.addThrowable(this, error)) {
            return true;
        }
        SchedulerPlugins.onError(error);
        return false;
    }
}
