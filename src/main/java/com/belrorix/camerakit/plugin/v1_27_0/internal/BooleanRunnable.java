/*
 * Wraps a Runnable so it is skipped once disposed. The flag is also set after the action finishes
 * or throws, so later run calls do nothing and isDisposed then reports true.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the action once unless disposed first; disposing does not interrupt a running action.
 */
public final class BooleanRunnable extends AtomicBoolean implements Runnable, Disposable2 {
    public final Runnable actual;

    public BooleanRunnable(Runnable actual) {
        this.actual = actual;
    }

    @Override
    public final void run() {
        if (get()) {
            return;
        }
        try {
            this.actual.run();
        } finally {
            // Set in finally, so an action that throws is still marked as done.
            lazySet(true);
        }
    }

    @Override
    public final void dispose() {
        lazySet(true);
    }

    @Override
    public final boolean isDisposed() {
        return get();
    }
}
