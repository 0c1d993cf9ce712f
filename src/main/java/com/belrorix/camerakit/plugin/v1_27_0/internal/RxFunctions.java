package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Shared no-op and default callbacks for subscribe calls.
 */
public final class RxFunctions {
    public static final Action3 EMPTY_ACTION = () -> { };
    public static final Action3 emptyAction = EMPTY_ACTION;
    public static final Action3 ON_COMPLETE = EMPTY_ACTION;

    public static final ErrorConsumer2 EMPTY_CONSUMER = value -> { };
    public static final ErrorConsumer2 emptyConsumer = EMPTY_CONSUMER;
    public static final ErrorConsumer2 EMPTY = EMPTY_CONSUMER;

    /** Sends the error to the global handler. */
    public static final ErrorConsumer2 ERROR_CONSUMER = error -> SchedulerPlugins.onError((Throwable) error);
    public static final ErrorConsumer2 errorConsumer = ERROR_CONSUMER;
    public static final ErrorConsumer2 ON_ERROR = ERROR_CONSUMER;
    public static final ErrorConsumer2 DEFAULT_ERROR_CONSUMER = ERROR_CONSUMER;

    /** Sends the error to the global handler as not handled by the subscriber. */
    public static final ErrorConsumer2 ON_ERROR_MISSING =
            error -> SchedulerPlugins.onError(new OnErrorNotImplementedException((Throwable) error));

    public static final Function IDENTITY = value -> value;

    public static final Runnable EMPTY_RUNNABLE = () -> { };

    /** The request hook that does nothing (see CancellableSubscriber.requestAction). */
    public static final Placeholder3 EMPTY_LONG_CONSUMER = new Placeholder3();

    private RxFunctions() {
    }
}
