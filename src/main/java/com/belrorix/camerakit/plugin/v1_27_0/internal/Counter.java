/*
 * Holds a single AtomicLong, starting at zero, for lock-free counting across threads.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicLong;

public final class Counter {
    public final AtomicLong value = new AtomicLong();

    public Counter() {
    }
}
