/*
 * Helpers that tie a DisposableHolder to an optional container. wrapWithDisposal returns a
 * disposable whose action hands the holder to the container, or disposes its reference directly
 * when there is no container. toSafe wraps a runnable so the holder is passed to the container
 * after the runnable finishes.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class RunnableDisposableKt {
    public static final RunnableDisposable wrapWithDisposal(DisposeOnClose disposableSlot, final DisposableHolder disposable) {
        final EventFilter2 container = disposableSlot;
        RunnableDisposable fromRunnable = Disposables2.fromRunnable(new Runnable() {
            public final void run() {
                RunnableDisposableKt.addOrDispose(container, disposable);
            }
        });
        Preconditions3.checkNotNullExpressionValue(fromRunnable, "fromRunnable {\n        i…sposable)\n        }\n    }");
        return fromRunnable;
    }

    public static final Runnable toSafe(final Runnable runnable, DisposeOnClose disposableSlot, final DisposableHolder disposable) {
        final EventFilter2 container = disposableSlot;
        return new Runnable() {
            public final void run() {
                RunnableDisposableKt.runAndRelease(runnable, container, disposable);
            }
        };
    }

    public static final void addOrDispose(EventFilter2 container, DisposableHolder disposable) {
        Preconditions3.checkNotNullParameter(disposable, "$disposable");
        // With no container, the holder's reference is disposed at once instead of being handed
        // on.
        if (container == null) {
            DisposableHelper.dispose(disposable.reference);
        } else {
            container.isPending(disposable);
        }
    }

    public static final void runAndRelease(Runnable runnable, EventFilter2 container, DisposableHolder disposable) {
        Preconditions3.checkNotNullParameter(runnable, "$this_toSafe");
        Preconditions3.checkNotNullParameter(disposable, "$disposable");
        try {
            runnable.run();
        } finally {
            if (container != null) {
                container.isRejected(disposable);
            }
        }
    }
}
