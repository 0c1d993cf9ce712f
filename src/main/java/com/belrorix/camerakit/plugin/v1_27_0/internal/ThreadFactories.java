package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factories of the RPC transport.
 */
public final class ThreadFactories {
    private ThreadFactories() {
    }

    /** Daemon threads named by nameFormat, whose %d is the thread's number. */
    public static ThreadFactory newThreadFactory(String nameFormat) {
        return new ThreadFactoryBuilder().setDaemon(true).setNameFormat(nameFormat).build();
    }
}
