package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Describes one load of media data; each load takes the next id from a shared counter.
 */
public final class LoadEventInfo {
    private static final AtomicLong idSource = new AtomicLong();

    public static long nextId() {
        return idSource.getAndIncrement();
    }
}
