/*
 * Supplier of a ScheduledThreadPoolExecutor for UI background work, whose core size is the
 * config's interactivePoolSize and whose threads come from a NamedThreadFactory.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class UiBackgroundExecutorFactory extends ArityLambda implements Supplier2 {
    public final DisposableSchedulersProvider config;

    public UiBackgroundExecutorFactory(DisposableSchedulersProvider config) {
        super(0);
        this.config = config;
    }

    @Override
    public final Object get() {
        DisposableSchedulersProvider config = this.config;
        int poolSize = config.interactivePoolSize;
        // A prefix of camera gives the thread name base camera-ui-bg.
        String name = config.namePrefix + "-ui-bg";
        Preconditions5.checkNotNull(name, "name");
        NamedThreadFactory threadFactory = new NamedThreadFactory(name, -2);
        // Every get() call builds a new executor with interactivePoolSize core threads.
        return new ScheduledThreadPoolExecutor(poolSize, threadFactory);
    }
}
