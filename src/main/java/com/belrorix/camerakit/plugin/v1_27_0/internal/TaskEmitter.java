package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * What a task source's start code signals to its subscriber: completion or an error.
 */
public interface TaskEmitter {
    void onComplete();

    void onError(Throwable e);

    boolean isDisposed();
}
