/*
 * Creates named thread pools on demand, sized by the processor count, and shuts them down after a
 * delay. The constructor chooses pool sizes and wraps each executor factory in a lazy holder, so a
 * pool exists only after its first request. dispose flips an atomic flag once and schedules
 * shutdownExecutors on the CPU pool after disposeDelay. That helper shuts down only pools that
 * were already created and logs each step. isDisposed reports the flag, not whether the pools have
 * stopped.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DisposableSchedulersProvider implements Disposable2 {
    public final BinaryFunction2 logger;
    public final SynchronizedLazy2 cpuExecutor;
    public final int cpuPoolSize;
    public final SynchronizedLazy2 singleThreadExecutor;
    /**
     * Guards dispose so the shutdown is scheduled at most once, even under concurrent calls.
     */
    public final AtomicBoolean disposed;
    public final SynchronizedLazy2 ioExecutor;
    public final SynchronizedLazy2 scheduledExecutor;
    public final int ioPoolSize;
    /**
     * Fixed at 15 by the constructor; only its unit comes from the caller.
     */
    public final long disposeDelay;
    public final SynchronizedLazy2 networkExecutor;
    public final int networkPoolSize;
    public final String namePrefix;
    public final SynchronizedLazy2 userInteractiveExecutor;
    public final int interactivePoolSize;
    public final TimeUnit disposeDelayUnit;
    public final BinaryFunction2 scheduler;

    public DisposableSchedulersProvider(TimeUnit timeUnit) {
        DefaultLogger defaultLogger = DefaultLogger.INSTANCE;
        NamedIntCreator namedIntCreator = NamedIntCreator.INSTANCE;
        Checks.checkParameterNotNull(timeUnit, "disposeDelayTimeUnit");
        this.namePrefix = "camerakit";
        this.logger = defaultLogger;
        this.disposeDelay = 15;
        this.disposeDelayUnit = timeUnit;
        this.scheduler = namedIntCreator;
        // Size tiers as cpu/io/interactive: 8 or more processors give 6/4/6, 6 or 7 give 4/3/5, 4
        // or 5 give 4/2/5, and fewer give 2/2/4.
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        if (availableProcessors >= 8) {
            this.cpuPoolSize = 6;
            this.ioPoolSize = 4;
            this.interactivePoolSize = 6;
        } else if (availableProcessors >= 6) {
            this.cpuPoolSize = 4;
            this.ioPoolSize = 3;
            this.interactivePoolSize = 5;
        } else if (availableProcessors >= 4) {
            this.cpuPoolSize = 4;
            this.ioPoolSize = 2;
            this.interactivePoolSize = 5;
        } else {
            this.cpuPoolSize = 2;
            this.ioPoolSize = 2;
            this.interactivePoolSize = 4;
        }
        // Integer division rounds down: a CPU pool of 6 gives 3 network threads, 4 gives 2 and 2
        // gives 1.
        this.networkPoolSize = cpuPoolSize / 2;
        // Each holder is given a factory that receives this provider. The shutdown code checks
        // isInitialized, so a pool that was never requested is not created just to be stopped.
        this.userInteractiveExecutor = LazyProvider.lazyOf(new UiBackgroundExecutorFactory(this));
        this.cpuExecutor = LazyProvider.lazyOf(new CpuExecutorSupplier(this));
        this.singleThreadExecutor = LazyProvider.lazyOf(new SingleThreadExecutorFactory(this));
        this.ioExecutor = LazyProvider.lazyOf(new ExecutorFactory(this));
        this.networkExecutor = LazyProvider.lazyOf(new NetworkExecutorFactory(this));
        this.scheduledExecutor = LazyProvider.lazyOf(new ScheduledExecutorProvider(this));
        this.disposed = new AtomicBoolean(false);
    }

    public final ScheduledThreadPoolExecutor getCpuExecutor() {
        return (ScheduledThreadPoolExecutor) this.cpuExecutor.getValue();
    }

    public final ScheduledThreadPoolExecutor getIoExecutor() {
        return (ScheduledThreadPoolExecutor) this.ioExecutor.getValue();
    }

    public final ThreadPoolExecutor getNetworkExecutor() {
        return (ThreadPoolExecutor) this.networkExecutor.getValue();
    }

    /**
     * Each pool is shut down only if its holder reports initialized, so stopping does not start
     * unused pools. shutdown stops new submissions but lets tasks already submitted run.
     */
    public static final void shutdownExecutors(DisposableSchedulersProvider disposableSchedulersProvider) {
        Checks.checkParameterNotNull(disposableSchedulersProvider, "this$0");
        if (disposableSchedulersProvider.userInteractiveExecutor.isInitialized()) {
            disposableSchedulersProvider.logger.combine("DisposableSchedulersProvider", "Shutting user interactive executor pool down");
            ((ScheduledThreadPoolExecutor) disposableSchedulersProvider.userInteractiveExecutor.getValue()).shutdown();
        }
        if (disposableSchedulersProvider.cpuExecutor.isInitialized()) {
            disposableSchedulersProvider.logger.combine("DisposableSchedulersProvider", "Shutting cpu pool executor down");
            disposableSchedulersProvider.getCpuExecutor().shutdown();
        }
        if (disposableSchedulersProvider.singleThreadExecutor.isInitialized()) {
            disposableSchedulersProvider.logger.combine("DisposableSchedulersProvider", "Shutting single thread executor down");
            ((ScheduledThreadPoolExecutor) disposableSchedulersProvider.singleThreadExecutor.getValue()).shutdown();
        }
        if (disposableSchedulersProvider.ioExecutor.isInitialized()) {
            disposableSchedulersProvider.logger.combine("DisposableSchedulersProvider", "Shutting io thread executor pool down");
            ((ScheduledThreadPoolExecutor) disposableSchedulersProvider.ioExecutor.getValue()).shutdown();
        }
        if (disposableSchedulersProvider.networkExecutor.isInitialized()) {
            disposableSchedulersProvider.logger.combine("DisposableSchedulersProvider", "Shutting network executor pool down");
            disposableSchedulersProvider.getNetworkExecutor().shutdown();
        }
        if (disposableSchedulersProvider.scheduledExecutor.isInitialized()) {
            disposableSchedulersProvider.logger.combine("DisposableSchedulersProvider", "Shutting scheduled executor pool down");
            ((ExecutorService) disposableSchedulersProvider.scheduledExecutor.getValue()).shutdown();
        }
        disposableSchedulersProvider.logger.combine("DisposableSchedulersProvider", "All active executors have been shutdown");
    }

    @Override
    public final void dispose() {
        // Only the first successful compareAndSet logs and schedules; repeated or concurrent calls
        // return with no effect.
        if (this.disposed.compareAndSet(false, true)) {
            this.logger.combine("DisposableSchedulersProvider", "Scheduling shutdown of all executors in [" + this.disposeDelay + "] " + this.disposeDelayUnit);
            // Calling getCpuExecutor here creates the CPU pool if it does not exist yet, so that
            // pool is among those shut down. Pools stay usable during the delay; with unit SECONDS
            // they stop 15 seconds later.
            getCpuExecutor().schedule(() -> {
                shutdownExecutors(this);
            }, this.disposeDelay, this.disposeDelayUnit);
        }
    }

    @Override
    public final boolean isDisposed() {
        // Becomes true as soon as dispose is called, while the delayed shutdown may still be
        // pending.
        return this.disposed.get();
    }
}
