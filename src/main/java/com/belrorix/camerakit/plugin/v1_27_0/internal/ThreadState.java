package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;

import com.looksery.sdk.LSCoreManagerWrapper;

/**
 * The lens thread as seen from outside: its id, the core manager used on it, and the handler that
 * posts work to it (null when none is available).
 */
public final class ThreadState {
    public final long threadId;
    public final LSCoreManagerWrapper coreManager;
    public final Handler handler;

    public ThreadState(long threadId, LSCoreManagerWrapper coreManager, Handler handler) {
        this.threadId = threadId;
        this.coreManager = coreManager;
        this.handler = handler;
    }
}
