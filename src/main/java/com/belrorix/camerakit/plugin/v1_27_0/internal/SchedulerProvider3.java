/*
 * Builds nine lazy providers, each from a supplier given this, that yield the main, compute,
 * dispatcher, single and IO schedulers and a HandlerScheduler2, among others. The constructor then
 * resolves six of them at once and keeps those schedulers in final fields. The getX methods return
 * these cached fields, while the matching x methods read through the providers on each call. The
 * handler, timer and noop providers are created here but never resolved.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SchedulerProvider3 {
    public final ListWrapper owner;
    public final DisposableSchedulersProvider disposableExecutors;
    public final ValueProvider mainSchedulerLazy;
    public final ValueProvider handlerLazy;
    public final ValueProvider computeSchedulerLazy;
    public final ValueProvider dispatcherLazy;
    public final ValueProvider timerSchedulerLazy;
    public final ValueProvider singleSchedulerLazy;
    public final ValueProvider ioSchedulerLazy;
    public final ValueProvider noopLazy;
    public final ValueProvider threadPoolLazy;
    public final Scheduler mainScheduler;
    public final Scheduler computeScheduler;
    public final Scheduler dispatcherScheduler;
    public final Scheduler singleScheduler;
    public final Scheduler ioScheduler;
    public final HandlerScheduler2 threadPool;

    public final Scheduler getComputeScheduler() {
        return computeScheduler;
    }

    public final Scheduler getSingleScheduler() {
        return singleScheduler;
    }

    public final HandlerScheduler2 getThreadPool() {
        return threadPool;
    }

    public final Scheduler getIoScheduler() {
        return ioScheduler;
    }

    public final Scheduler getDispatcherScheduler() {
        return dispatcherScheduler;
    }

    /**
     * Reads through the provider each time; getIoScheduler returns the instance cached at
     * construction.
     */
    public final Scheduler ioScheduler() {
        return (Scheduler) ioSchedulerLazy.getValue();
    }

    public final Scheduler singleScheduler() {
        return (Scheduler) singleSchedulerLazy.getValue();
    }

    public final HandlerScheduler2 threadPool() {
        return (HandlerScheduler2) threadPoolLazy.getValue();
    }

    public final Scheduler dispatcherScheduler() {
        // Passes the provider's executor through SchedulersKt.asScheduler on every call, rather
        // than returning the dispatcherScheduler field.
        return SchedulersKt.asScheduler((CallsiteScheduledExecutor) dispatcherLazy.getValue());
    }

    public final Scheduler computeScheduler() {
        return (Scheduler) computeSchedulerLazy.getValue();
    }

    public final Scheduler mainScheduler() {
        return (Scheduler) mainSchedulerLazy.getValue();
    }

    public SchedulerProvider3(ListWrapper sb, DisposableSchedulersProvider disposableSchedulersProvider) {
        // Only disposableExecutors is null-checked; owner is stored as given.
        Preconditions5.checkParameterNotNull(disposableSchedulersProvider, "disposableExecutors");
        this.owner = sb;
        this.disposableExecutors = disposableSchedulersProvider;
        this.mainSchedulerLazy = LazyProvider.create(new ExecutorSupplier(this));
        this.handlerLazy = LazyProvider.create(new CameraStateProvider2(this));
        this.computeSchedulerLazy = LazyProvider.create(new ComputedValue(this));
        this.dispatcherLazy = LazyProvider.create(new DispatcherSupplier(this));
        this.timerSchedulerLazy = LazyProvider.create(new SchedulerProvider2(this));
        this.singleSchedulerLazy = LazyProvider.create(new LazyHolderValue(this));
        this.ioSchedulerLazy = LazyProvider.create(new ModuleSessionInit(this));
        this.noopLazy = LazyProvider.create(MainThreadHandler2.INSTANCE);
        this.threadPoolLazy = LazyProvider.create(new HandlerSupplier(this));
        // These calls come after all nine providers are assigned, so a supplier that reads another
        // provider through this finds it set rather than null.
        this.mainScheduler = mainScheduler();
        this.computeScheduler = computeScheduler();
        this.dispatcherScheduler = dispatcherScheduler();
        this.singleScheduler = singleScheduler();
        this.ioScheduler = ioScheduler();
        this.threadPool = threadPool();
    }
}
