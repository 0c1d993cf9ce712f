/*
 * Contract for a task that yields a value and can be scheduled on an executor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Executor;

public interface ExecutableTask {
    Object get();

    void schedule(Executor executor);
}
