package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread.
 */
public enum Executor2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }

    @Override
    public String toString() {
        return "DirectExecutor";
    }
}
