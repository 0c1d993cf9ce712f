package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

/** Creates a {@link CameraLensesProcessor}, or returns {@link LensesComponent.Processor.Noop} once the component's disposables are disposed. */
public final class CameraLensesProcessorFactory extends FunctionBase implements Supplier2 {

    public final LensesComponentBase component;

    public CameraLensesProcessorFactory(LensesComponentBase component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object get() {
        Object processor;
        if (this.component.getLensesSession().disposed) {
            processor = LensesComponent.Processor.Noop.INSTANCE;
        } else {
            DisposeOnClose disposables = this.component.getLensesSession();
            Disposable2[] subscriptions = new Disposable2[4];
            Observable2 lensCore = (Observable2) ((DefaultLensesComponent) this.component).holder23.get();
            LensCoreObserver lensCoreObserver = new LensCoreObserver((LensCoreState) ((DefaultLensesComponent) this.component).lensCoreStateProvider.get());
            lensCore.subscribe(lensCoreObserver);
            subscriptions[0] = lensCoreObserver;
            subscriptions[1] = ((Observable2) ((DefaultLensesComponent) this.component).provider36.get()).subscribeDisposable();
            DefaultLensesComponent lensesComponent = (DefaultLensesComponent) this.component;
            int characteristics = FixedList.CHARACTERISTICS;
            CollectionChecks.checkNonnegative(25, "expectedSize");
            subscriptions[2] = SourceMerger.merge(new FixedListBuilder(25)
                    .add((StartupAction) lensesComponent.startupActionProvider1.get())
                    .add((StartupAction) lensesComponent.startupActionProvider2.get())
                    .add((StartupAction) lensesComponent.startupActionProvider3.get())
                    .add((StartupAction) lensesComponent.startupActionProvider4.get())
                    .add((StartupAction) lensesComponent.startupActionProvider5.get())
                    .add((StartupAction) lensesComponent.startupActionProvider6.get())
                    .add((StartupAction) lensesComponent.startupActionProvider7.get())
                    .add((StartupAction) lensesComponent.startupActionProvider8.get())
                    .add((StartupAction) lensesComponent.startupActionProvider9.get())
                    .add((StartupAction) lensesComponent.startupActionProvider10.get())
                    .add((StartupAction) lensesComponent.startupActionProvider11.get())
                    .add((StartupAction) lensesComponent.startupActionProvider12.get())
                    .add((StartupAction) lensesComponent.startupActionProvider13.get())
                    .add((StartupAction) lensesComponent.startupActionProvider14.get())
                    .add((StartupAction) lensesComponent.startupActionProvider15.get())
                    .add((StartupAction) lensesComponent.startupActionProvider16.get())
                    .add((StartupAction) lensesComponent.startupActionProvider17.get())
                    .add((StartupAction) lensesComponent.startupActionProvider18.get())
                    .add((StartupAction) lensesComponent.startupActionProvider19.get())
                    .add((StartupAction) lensesComponent.startupActionProvider20.get())
                    .add((StartupAction) lensesComponent.startupActionProvider21.get())
                    .addAll((Iterable) lensesComponent.startupActionsProvider1.get())
                    .add((StartupAction) lensesComponent.startupActionProvider22.get())
                    .add((StartupAction) lensesComponent.startupActionProvider23.get())
                    .addAll((Iterable) lensesComponent.startupActionsProvider2.get())
                    .build()).subscribeDisposable();
            DefaultLensesComponent deferredComponent = (DefaultLensesComponent) this.component;
            FixedList streamingActions = FixedList.of(5,
                    (StartupAction) deferredComponent.streamingActionProvider1.get(),
                    (StartupAction) deferredComponent.streamingActionProvider2.get(),
                    (StartupAction) deferredComponent.streamingActionProvider3.get(),
                    (StartupAction) deferredComponent.streamingActionProvider4.get(),
                    (StartupAction) deferredComponent.streamingActionProvider5.get());
            Observable2 streamingSource = (Observable2) ((DefaultLensesComponent) this.component).streamingSourceProvider.get();
            SchedulerProvider schedulers = ((DefaultLensesComponent) this.component).getSchedulerProvider();
            TracedOperation operation = new TracedOperation(TraceTags.create("DelayUntilStreamingComponents"));
            subscriptions[3] = StreamingGate.delayUntilReady(streamingActions, streamingSource,
                    new TracedScheduler(operation, schedulers.scheduler)).subscribeDisposable();
            DisposableGroup allDisposables = LazyHoldersBuilder.checkDisposables(disposables, subscriptions);
            LensesComponentBase parent;
            processor = new CameraLensesProcessor((Observable2) ((DefaultLensesComponent) this.component).provider36.get(),
                    (Observable2) ((DefaultLensesComponent) this.component).provider49.get(),
                    (Observable2) ((DefaultLensesComponent) this.component).provider51.get(),
                    (Observable2) ((DefaultLensesComponent) this.component).provider53.get(),
                    (Observable2) ((DefaultLensesComponent) this.component).provider55.get(),
                    (Observable2) ((DefaultLensesComponent) this.component).provider60.get(),
                    (Function12) ((DefaultLensesComponent) this.component).provider6.get(),
                    this.component.getLocationProvider(),
                    (Observable2) ((DefaultLensesComponent) this.component).holder23.get(),
                    (LensMarker) ((DefaultLensesComponent) this.component).provider12.get(),
                    (MarkerInterface6) ((DefaultLensesComponent) this.component).provider63.get(),
                    allDisposables,
                    new LensRepositoryUpdater(parent = this.component),
                    new BehaviorLensLoader(parent));
        }
        return processor;
    }
}
