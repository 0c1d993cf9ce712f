package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the handle of a scheduled task, so the task and whoever cancels it refer to the same slot.
 */
public final class TaskHolder {
    public final AtomicReference slot = new AtomicReference();
}
