package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A named limit that only grows (see CounterIncreaseTask, which doubles it).
 */
public final class TrackedValue {
    public final String name;
    public final AtomicLong value;

    public TrackedValue(String name, long initialValue) {
        this.name = name;
        this.value = new AtomicLong(initialValue);
    }
}
