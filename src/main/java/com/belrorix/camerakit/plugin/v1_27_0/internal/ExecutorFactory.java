/*
 * Supplier that builds a scheduled thread pool sized from the provider's ioPoolSize. Its threads
 * come from a factory that the provider's scheduler builds from the name prefix.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorFactory extends FunctionBase implements Supplier2 {
    public final DisposableSchedulersProvider config;

    public ExecutorFactory(DisposableSchedulersProvider config) {
        super(0);
        this.config = config;
    }

    @Override
    public final Object get() {
        Integer poolSize = config.ioPoolSize;
        ThreadFactory factory = (ThreadFactory) config.scheduler.combine(
                NameConcat.concat(new StringBuilder(), config.namePrefix, ""), Integer.valueOf(10));

        // poolSize is unboxed here, so a null ioPoolSize throws NullPointerException.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(poolSize, factory);
        executor.setKeepAliveTime(1, TimeUnit.MINUTES);
        // Core threads time out after one idle minute, so the pool can shrink to zero threads when
        // it is unused.
        executor.allowCoreThreadTimeOut(true);

        return (ThreadPoolExecutor) executor;
    }

}
