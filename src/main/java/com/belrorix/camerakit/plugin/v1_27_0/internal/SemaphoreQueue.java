/*
 * Pairs a concurrent queue with a semaphore that starts with zero permits, so an acquire blocks
 * until a release.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Semaphore;

public final class SemaphoreQueue {

    public final ConcurrentLinkedQueue pending;
    public final Semaphore semaphore;

    public SemaphoreQueue() {
        pending = new ConcurrentLinkedQueue<>();
        semaphore = new Semaphore(0);
    }
}
