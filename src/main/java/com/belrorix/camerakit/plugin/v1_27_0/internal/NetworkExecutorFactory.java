/*
 * Builds the scheduled executor for network work from the session's provider. Its thread factory
 * names threads after the prefix, for example "kit" gives "kit-network", and its networkPoolSize
 * core threads may all end while idle.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Builds the session's network executor with networkPoolSize threads named prefix + "-network";
 * idle threads end after a minute.
 */
public final class NetworkExecutorFactory implements Supplier2 {
    public final DisposableSchedulersProvider config;

    public NetworkExecutorFactory(DisposableSchedulersProvider config) {
        this.config = config;
    }

    @Override
    public final Object invoke() {
        ThreadFactory factory = (ThreadFactory) config.scheduler.combine(config.namePrefix + "-network", 10);
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(config.networkPoolSize, factory);
        // The keep-alive must be positive before allowCoreThreadTimeOut(true), which otherwise
        // throws IllegalArgumentException, so this order matters.
        executor.setKeepAliveTime(1, TimeUnit.MINUTES);
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}
