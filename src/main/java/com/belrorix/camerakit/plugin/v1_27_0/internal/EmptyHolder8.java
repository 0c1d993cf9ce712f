package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class EmptyHolder8 {

    /**
     * One shared NewThreadScheduler, created when this class is initialized.
     */
    public static final NewThreadScheduler empty = new NewThreadScheduler(NewThreadScheduler.THREAD_FACTORY);
}
