package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * On dispose, closes the error holder and hands an error it still held to the global handler.
 */
public final class ErrorHolderDisposable implements Disposable2 {
    public final TerminalErrorHolder errors;

    public ErrorHolderDisposable(TerminalErrorHolder errors) {
        this.errors = errors;
    }

    @Override
    public final void dispose() {
        Object error = errors.getAndSet(SentinelHolder.TERMINATED);
        if (error != null && error != (Object) SentinelHolder.TERMINATED) {
            SchedulerPlugins.onError((Throwable) error);
        }
    }

    @Override
    public final boolean isDisposed() {
        return errors.get() == (Object) SentinelHolder.TERMINATED;
    }
}
