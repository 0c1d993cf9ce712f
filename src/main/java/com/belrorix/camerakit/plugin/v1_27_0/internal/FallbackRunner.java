package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Disposes every task subscription a DAG run holds, leaving the container open for the next run.
 */
public final class FallbackRunner implements Runnable {
    public final DisposeOnClose disposables;

    public FallbackRunner(DisposeOnClose disposables) {
        this.disposables = disposables;
    }

    @Override
    public final void run() {
        this.disposables.clear();
    }
}
