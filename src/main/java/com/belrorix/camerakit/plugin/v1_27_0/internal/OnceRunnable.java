/*
 * Runs a delegate until a flag is set, using the AtomicBoolean it extends as that flag. The flag
 * is set after each run, whether the delegate finishes or throws, and also by dispose, and once it
 * is set run returns at once.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceRunnable extends AtomicBoolean implements Runnable, Disposable {
    public final Runnable delegate;

    public OnceRunnable(Runnable delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final void dispose() {
        lazySet(true);
    }

    @Override
    public final void run() {
        if (get()) {
            return;
        }
        try {
            delegate.run();
        } catch (Throwable e) {
            try {
                // The failure is reported to SchedulerPlugins.onError and rethrown, and the
                // finally block still sets the flag, so a later run does nothing.
                SchedulerPlugins.onError(e);
                throw e;
            } finally {
                lazySet(true);
            }
        }
        lazySet(true);
    }
}
