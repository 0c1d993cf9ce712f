package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

/**
 * Factories for simple disposables.
 */
public final class Disposables2 {
    private Disposables2() {
    }

    public static Disposable2 fromRunnable(Runnable run) {
        Objects.requireNonNull(run, "run is null");
        return new RunnableDisposable(run);
    }

    public static ActionDisposable fromAction(Action3 action) {
        Objects.requireNonNull(action, "action is null");
        return new ActionDisposable(action);
    }

    /**
     * A fresh disposable that is not yet disposed.
     */
    public static RunnableDisposable empty() {
        return new RunnableDisposable(() -> { });
    }

    /**
     * The shared, already disposed disposable.
     */
    public static Disposable2 disposed() {
        return EmptyQueueDisposable.INSTANCE;
    }
}
