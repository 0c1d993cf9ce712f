/*
 * A ThreadFactory that gives each thread it creates the same fixed name and daemon flag, so
 * threads from one factory cannot be told apart by name. The threads are created but not started
 * here.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ThreadFactory;

/** Gives every thread the same name and daemon flag. */
public final class ThreadFactory2 implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public ThreadFactory2(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(daemon);
        return thread;
    }
}
