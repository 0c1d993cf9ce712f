/*
 * Wraps another ThreadFactory: the delegate creates each thread, then a non-null nameFormat
 * renames it and a non-null daemon flag sets its daemon state. A null option leaves the delegate's
 * choice in place.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {

    public final ThreadFactory delegate;
    public final String nameFormat;
    public final AtomicLong counter;
    public final Boolean daemon;

    public NamedThreadFactory2(ThreadFactory delegate, String nameFormat, AtomicLong counter, Boolean daemon) {
        this.delegate = delegate;
        this.nameFormat = nameFormat;
        this.counter = counter;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = this.delegate.newThread(r);
        if (this.nameFormat != null) {
            // getAndIncrement numbers threads upward from the counter's starting value, for
            // example 0, 1, 2; a counter shared between factories keeps one sequence across them.
            thread.setName(TextFormat.format(this.nameFormat, new Object[]{counter.getAndIncrement()}));
        }

        if (this.daemon != null) {
            thread.setDaemon(this.daemon);
        }

        return thread;
    }
}
