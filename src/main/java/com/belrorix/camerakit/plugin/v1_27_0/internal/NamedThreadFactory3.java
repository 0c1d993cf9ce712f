/*
 * Creates daemon threads named prefix-N. N comes from the factory's own AtomicLong value, which
 * starts at 0, so the first thread gets 1. Priority and the choice between NamedThread and a plain
 * Thread are fixed at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory3 extends AtomicLong implements ThreadFactory {
    public final String prefix;
    public final int priority;
    public final boolean nonBlocking;

    public NamedThreadFactory3(int priority, String prefix, boolean nonBlocking) {
        this.prefix = prefix;
        this.priority = priority;
        this.nonBlocking = nonBlocking;
    }

    public NamedThreadFactory3(String prefix) {
        // Uses priority 5, which is Thread.NORM_PRIORITY, and plain Thread instances.
        this(5, prefix, false);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        StringBuilder builder = new StringBuilder();
        builder.append(this.prefix);
        builder.append('-');
        // incrementAndGet keeps names unique within one factory even under concurrent calls; with
        // prefix "io", the first two threads are "io-1" and "io-2".
        builder.append(incrementAndGet());
        String name = builder.toString();
        Thread thread = this.nonBlocking ? new NamedThread(name, runnable) : new Thread(runnable, name);
        // setPriority throws IllegalArgumentException if the stored priority lies outside 1 to 10.
        thread.setPriority(this.priority);
        // Daemon threads do not keep the JVM running once all non-daemon threads have ended.
        thread.setDaemon(true);
        return thread;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RxThreadFactory[");
        builder.append(this.prefix);
        builder.append("]");
        return builder.toString();
    }
}
