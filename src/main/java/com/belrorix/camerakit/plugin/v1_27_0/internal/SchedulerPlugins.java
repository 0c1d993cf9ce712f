/*
 * Static hook points for schedulers and for errors that no subscriber can take. Each scheduler
 * method applies its volatile hook to the supplier when one is set, or else calls the supplier
 * directly, and it rejects a null result. Only computationScheduler returns the scheduler; the
 * other three check and cast it and return nothing. onError normalises the error and hands it to
 * errorHandler or, failing that, to the current thread's uncaught exception handler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

/**
 * Plugin support for mapping various Scheduler instances.
 */
public abstract class SchedulerPlugins {
    /**
     * When this is null there is no handler, and onError goes straight to the uncaught exception
     * handler.
     */
    public static volatile ErrorConsumer2 errorHandler;

    /**
     * Like the other hooks, this one is given the supplier itself, not its value, and must return
     * the scheduler.
     */
    public static volatile ValueMapper2 singleHook;

    public static volatile ValueMapper2 computationHook;

    public static volatile ValueMapper2 ioHook;

    public static volatile ValueMapper2 mainHook;

    public static Scheduler computationScheduler(ValueSupplier2 supplier) {
        // The hook is read once into a local, so a concurrent change to the volatile field cannot
        // affect this call midway.
        ValueMapper2 f = computationHook;
        if (f == null) {
            try {
                Object scheduler = supplier.get();
                // This null check sits inside the try, so its NullPointerException also passes
                // through ExceptionHelper.toRuntime.
                Objects.requireNonNull(scheduler, "Scheduler Supplier result can't be null");
                return (Scheduler) scheduler;
            } catch (Throwable ex) {
                throw ExceptionHelper.toRuntime(ex);
            }
        }
        Object scheduler;
        try {
            scheduler = f.apply(supplier);
        } catch (Throwable ex) {
            throw ExceptionHelper.toRuntime(ex);
        }
        // Here the null check is outside the try, so a null hook result throws
        // NullPointerException directly.
        Objects.requireNonNull(scheduler, "Scheduler Supplier result can't be null");
        return (Scheduler) scheduler;
    }

    /**
     * Only checks that run is non-null and returns the same object; no hook is applied.
     */
    public static Runnable onSchedule(Runnable run) {
        Objects.requireNonNull(run, "run is null");
        return run;
    }

    public static Runnable requireRunnable(Runnable run) {
        return onSchedule(run);
    }

    public static void singleScheduler(ValueSupplier2 supplier) {
        // Follows the computationScheduler steps, but the checked scheduler is dropped when the
        // method returns.
        ValueMapper2 f = singleHook;
        if (f == null) {
            try {
                Object result = supplier.get();
                Objects.requireNonNull(result, "Scheduler Supplier result can't be null");
                Scheduler scheduler = (Scheduler) result;
                return;
            } catch (Throwable ex) {
                throw ExceptionHelper.toRuntime(ex);
            }
        }
        Object result;
        try {
            result = f.apply(supplier);
        } catch (Throwable ex) {
            throw ExceptionHelper.toRuntime(ex);
        }
        Objects.requireNonNull(result, "Scheduler Supplier result can't be null");
        Scheduler scheduler = (Scheduler) result;
    }

    public static void ioScheduler(ValueSupplier2 supplier) {
        ValueMapper2 f = ioHook;
        if (f == null) {
            try {
                Object result = supplier.get();
                Objects.requireNonNull(result, "Scheduler Supplier result can't be null");
                Scheduler scheduler = (Scheduler) result;
                return;
            } catch (Throwable ex) {
                throw ExceptionHelper.toRuntime(ex);
            }
        }
        Object result;
        try {
            result = f.apply(supplier);
        } catch (Throwable ex) {
            throw ExceptionHelper.toRuntime(ex);
        }
        Objects.requireNonNull(result, "Scheduler Supplier result can't be null");
        Scheduler scheduler = (Scheduler) result;
    }

    public static void mainScheduler(ValueSupplier2 supplier) {
        ValueMapper2 f = mainHook;
        if (f == null) {
            try {
                Object result = supplier.get();
                Objects.requireNonNull(result, "Scheduler Supplier result can't be null");
                Scheduler scheduler = (Scheduler) result;
                return;
            } catch (Throwable ex) {
                throw ExceptionHelper.toRuntime(ex);
            }
        }
        Object result;
        try {
            result = f.apply(supplier);
        } catch (Throwable ex) {
            throw ExceptionHelper.toRuntime(ex);
        }
        Objects.requireNonNull(result, "Scheduler Supplier result can't be null");
        Scheduler scheduler = (Scheduler) result;
    }

    /**
     * Called when an undeliverable error occurs.
     *
     * @param error the error to report
     */
    public static void onError(Throwable error) {
        ErrorConsumer2 f = errorHandler;

        // A null error is replaced by a NullPointerException. Any error not of the six listed
        // types, such as an IOException, is wrapped in UndeliverableException; the listed types
        // pass through as they are.
        if (error == null) {
            error = ExceptionHelper.nullPointer("onError called with a null Throwable.");
        } else if (!(error instanceof OnErrorNotImplementedException
                || error instanceof SessionException
                || error instanceof IllegalStateException
                || error instanceof NullPointerException
                || error instanceof IllegalArgumentException
                || error instanceof CompositeException)) {
            error = new UndeliverableException(error);
        }

        if (f != null) {
            try {
                f.accept(error);
                // A handler that succeeds ends the call here.
                return;
            } catch (Throwable e) {
                // If the handler itself throws, that exception is printed and sent to the uncaught
                // exception handler. Control then falls through, so the original error is reported
                // as well.
                e.printStackTrace(); // NOPMD
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, e);
            }
        }

        error.printStackTrace(); // NOPMD
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }
}
