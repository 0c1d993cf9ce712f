/*
 * Records the error and, only for the caller that moves the shared counter from zero, terminates
 * the subscriber with the collected error; if recording fails, nothing is signalled.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class RetryHelper {
    public static void emitErrorIfFirst(Subscriber2 subscriber2, Throwable th, AtomicInteger atomicInteger, AtomicThrowable atomicThrowable) {
        if (atomicThrowable.addThrowable(th) && atomicInteger.getAndIncrement() == 0) {
            atomicThrowable.terminateToCompletableObserver(subscriber2);
        }
    }
}
