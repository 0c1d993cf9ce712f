package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Collects the errors of a stream (several become a CompositeException) until it is terminated;
 * ExceptionHelper.TERMINATED marks that state.
 */
public final class ErrorAccumulator extends AtomicReference {

    public boolean addThrowable(Throwable t) {
        return ExceptionHelper.addThrowable(this, t);
    }

    /**
     * Adds the error, or hands it to the global handler once this is terminated.
     */
    public boolean tryAddThrowable(Throwable t) {
        if (addThrowable(t)) {
            return true;
        }
        SchedulerPlugins.onError(t);
        return false;
    }

    /**
     * Marks this terminated and returns what was collected (TERMINATED if already terminated).
     */
    public Throwable terminate() {
        Object current = get();
        if (current != ExceptionHelper.TERMINATED) {
            current = getAndSet(ExceptionHelper.TERMINATED);
        }
        return (Throwable) current;
    }

    /**
     * Terminates and completes the observer, or hands it the collected error.
     */
    public void terminateToCompletableObserver(Subscriber2 observer) {
        Throwable ex = terminate();
        if (ex == null) {
            observer.onComplete();
        } else if (ex != ExceptionHelper.TERMINATED) {
            observer.onError(ex);
        }
    }
}
