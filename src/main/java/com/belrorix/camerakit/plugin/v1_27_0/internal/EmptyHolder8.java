package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class EmptyHolder8 {

    /**
     * One shared WorkerScheduler, created when this class is initialized.
     */
    public static final WorkerScheduler empty = new WorkerScheduler(WorkerScheduler.THREAD_FACTORY);
}
