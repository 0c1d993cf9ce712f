/*
 * Works on a disposable kept in an AtomicReference, where the DISPOSED constant marks a holder
 * that is finished for good. Once DISPOSED is in place, set, replace and setOnce turn away any new
 * disposable by disposing it at once. The CAS loops retry when another thread changes the field
 * between read and write. validate checks a plain field for the single-assignment rule and reports
 * a breach through SchedulerPlugins.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Static helpers for a Disposable held in an AtomicReference; DISPOSED marks the holder as disposed.
 */
public enum DisposableHelper implements Disposable2 {
    DISPOSED;

    public static boolean isDisposed(DisposableResource d) {
        return d == DISPOSED;
    }

    /**
     * The disposable it replaces is disposed; if the field was already DISPOSED, d is disposed
     * instead and false is returned.
     */
    public static boolean set(AtomicReference field, DisposableResource d) {
        for (;;) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                if (current != null) {
                    ((DisposableResource) current).dispose();
                }
                return true;
            }
        }
    }

    public static boolean setDisposable(AtomicReference field, DisposableResource d) {
        return set(field, d);
    }

    public static boolean attach(AtomicReference field, DisposableResource d) {
        return set(field, d);
    }

    /**
     * Expects the field to be null. On failure d is disposed, and the "already set" error is
     * reported only if the field holds a real disposable rather than DISPOSED.
     */
    public static boolean setOnce(AtomicReference field, DisposableResource d) {
        java.util.Objects.requireNonNull(d, "d is null");
        if (!field.compareAndSet(null, d)) {
            d.dispose();
            if (field.get() != DISPOSED) {
                reportDisposableSet();
            }
            return false;
        }
        return true;
    }

    /**
     * Like set, but the previous disposable is not disposed.
     */
    public static boolean replace(AtomicReference field, DisposableResource d) {
        for (;;) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                return true;
            }
        }
    }

    /**
     * The plain read skips getAndSet when already disposed. getAndSet makes sure only one caller
     * gets the old value to dispose and the true result. A field holding null becomes DISPOSED and
     * returns true.
     */
    public static boolean dispose(AtomicReference field) {
        Object current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    ((DisposableResource) current).dispose();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A null next is reported and rejected. A non-null current means the slot is taken, so next is
     * disposed, the error is reported and false is returned.
     */
    public static boolean validate(DisposableResource current, DisposableResource next) {
        if (next == null) {
            SchedulerPlugins.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            reportDisposableSet();
            return false;
        }
        return true;
    }

    public static void reportDisposableSet() {
        SchedulerPlugins.onError(new IllegalStateException("Disposable already set!"));
    }

    @Override
    public void dispose() {
        // the marker itself has nothing to release
    }

    @Override
    public boolean isDisposed() {
        // The marker always reports disposed, so a holder that contains it reads as disposed.
        return true;
    }
}
