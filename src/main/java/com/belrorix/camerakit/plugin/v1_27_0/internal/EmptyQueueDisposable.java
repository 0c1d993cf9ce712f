package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Both constants behave the same and can be told apart only by identity. offer throws, so this
 * must never be used as a writable queue.
 */
public enum EmptyQueueDisposable implements MediaSessionContract, Disposable2 {
    INSTANCE,
    NEVER;

    /**
     * Always throws.
     */
    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    /**
     * Always returns true.
     */
    @Override
    public final boolean isEmpty() {
        return true;
    }

    /**
     * Does nothing.
     */
    @Override
    public final void clear() {}

    /**
     * Does nothing.
     */
    @Override
    public final void dispose() {}

    @Override
    public final boolean isDisposed() {
        return this == INSTANCE;
    }

    /**
     * Hands the observer this disposable, then the error.
     */
    public static void error(Throwable e, Downstream observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(e);
    }

    /**
     * Always returns null.
     */
    @Override
    public final Object poll() {
        return null;
    }

    /**
     * Always returns 2.
     */
    @Override
    public final int getCount() {
        return 2;
    }
}
