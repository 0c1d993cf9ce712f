/*
 * Stores an Action3 or Runnable that runs once, on dispose. dispose swaps the reference to null
 * atomically, so only the caller that wins the swap runs the task, and a null reference marks the
 * disposed state.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the task to run on dispose; the first dispose takes it out and runs it, later ones do nothing.
 */
public abstract class AtomicReferenceDisposable extends AtomicReference implements Disposable2 {

    /**
     * A null value is rejected, because null is what marks the disposed state.
     */
    public AtomicReferenceDisposable(Object value) {
        super(java.util.Objects.requireNonNull(value, "value is null"));
    }

    @Override
    public final void dispose() {
        // The plain get skips the atomic swap when the task is already disposed; getAndSet still
        // decides which concurrent caller runs it.
        Object value = get();
        if (value != null) {
            value = getAndSet(null);
            if (value != null) {
                onDisposed(value);
            }
        }
    }

    public void onDisposed(Object value) {
        if (value instanceof Action3) {
            try {
                ((Action3) value).run();
            } catch (Throwable e) {
                // A checked exception from Action3 is rethrown unchecked through ExceptionHelper,
                // because dispose cannot declare it; any value that is not an Action3 is run as a
                // Runnable.
                throw ExceptionHelper.toRuntime(e);
            }
        } else {
            ((Runnable) value).run();
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }

    public final boolean isCleared() {
        return get() == null;
    }
}
