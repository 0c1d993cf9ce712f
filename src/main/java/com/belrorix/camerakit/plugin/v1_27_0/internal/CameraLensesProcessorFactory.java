/*
 * Supplies the lenses processor for a lenses component. If the component's lens session is already
 * disposed, it returns the shared no-op processor. Otherwise it starts four subscriptions, adds
 * them to that session's dispose-on-close container, and builds a CameraLensesProcessor from the
 * component's providers. The component must be a DefaultLensesComponent, since its provider fields
 * are read through casts. Each get call on a live session repeats the subscriptions and builds a
 * new processor.
 */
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
        // The disposed flag is checked once per call; a disposed session yields
        // LensesComponent.Processor.Noop.INSTANCE and no subscriptions start.
        if (this.component.getLensesSession().disposed) {
            processor = LensesComponent.Processor.Noop.INSTANCE;
        } else {
            DisposeOnClose disposables = this.component.getLensesSession();
            // One slot per subscription, filled in index order 0 to 3 before any is handed to the
            // disposables.
            Disposable2[] subscriptions = new Disposable2[4];
            Observable2 lensCore = (Observable2) ((DefaultLensesComponent) this.component).holder23.get();
            // The observer wraps provider66's flowable and is subscribed to the lens core
            // observable from holder23; the observer itself fills slot 0, so disposing the session
            // disposes it.
            LensCoreObserver lensCoreObserver = new LensCoreObserver((WrappableFlowable) ((DefaultLensesComponent) this.component).provider66.get());
            lensCore.subscribe(lensCoreObserver);
            subscriptions[0] = lensCoreObserver;
            // provider36 is subscribed with no callbacks and its handle fills slot 1; the same
            // provider is read again later as the processor's first argument.
            subscriptions[1] = ((Observable2) ((DefaultLensesComponent) this.component).provider36.get()).subscribe();
            DefaultLensesComponent lensesComponent = (DefaultLensesComponent) this.component;
            int characteristics = ImmutableCollection2.DEFAULT_FLAGS;
            CollectionChecks.checkNonnegative(25, "expectedSize");
            // The carousel is made before the attachments below, so it keeps the result of its activation on start.
            lensesComponent.provider7.get();
            // 25 equals the number of entries added below: 23 single sources plus the two
            // iterables from provider93 and provider96. The merged stream is subscribed with no
            // callbacks and fills slot 2.
            subscriptions[2] = SetObservables.merge(new ListBuilder(25)
                    .add((TrackSource) lensesComponent.provider68.get())
                    .add((TrackSource) lensesComponent.provider69.get())
                    .add((TrackSource) lensesComponent.provider70.get())
                    .add((TrackSource) lensesComponent.provider73.get())
                    .add((TrackSource) lensesComponent.provider74.get())
                    .add((TrackSource) lensesComponent.provider75.get())
                    .add((TrackSource) lensesComponent.provider76.get())
                    .add((TrackSource) lensesComponent.provider77.get())
                    .add((TrackSource) lensesComponent.provider78.get())
                    .add((TrackSource) lensesComponent.provider79.get())
                    .add((TrackSource) lensesComponent.provider80.get())
                    .add((TrackSource) lensesComponent.provider81.get())
                    .add((TrackSource) lensesComponent.provider82.get())
                    .add((TrackSource) lensesComponent.provider83.get())
                    .add((TrackSource) lensesComponent.provider84.get())
                    .add((TrackSource) lensesComponent.provider85.get())
                    .add((TrackSource) lensesComponent.provider86.get())
                    .add((TrackSource) lensesComponent.provider87.get())
                    .add((TrackSource) lensesComponent.provider89.get())
                    .add((TrackSource) lensesComponent.provider90.get())
                    .add((TrackSource) lensesComponent.provider92.get())
                    .addAll((Iterable) lensesComponent.provider93.get())
                    .add((TrackSource) lensesComponent.provider94.get())
                    .add((TrackSource) lensesComponent.provider95.get())
                    .addAll((Iterable) lensesComponent.provider96.get())
                    .build()).subscribe();
            DefaultLensesComponent deferredComponent = (DefaultLensesComponent) this.component;
            // The first argument, 5, equals the number of streaming actions that follow:
            // provider65, 99, 102, 103 and 106.
            ImmutableCollection2 streamingActions = ImmutableCollection2.of(5,
                    (TrackSource) deferredComponent.provider65.get(),
                    (TrackSource) deferredComponent.provider99.get(),
                    (TrackSource) deferredComponent.provider102.get(),
                    (TrackSource) deferredComponent.provider103.get(),
                    (TrackSource) deferredComponent.provider106.get());
            Observable2 streamingSource = (Observable2) ((DefaultLensesComponent) this.component).provider21.get();
            // A scheduler source named DelayUntilStreamingComponents is passed to the streaming
            // delay, together with the actions and provider21's observable.
            SchedulerProvider3 schedulers = this.component.getSchedulersProvider().createSource("DelayUntilStreamingComponents");
            // Subscribed with no callbacks; this handle fills the last slot.
            subscriptions[3] = SteamingDelayUtils.createSteamingDelay(streamingActions, streamingSource, schedulers).subscribe();
            // The four subscriptions end with the component's disposables.
            DisposeOnClose allDisposables = disposables;
            for (Disposable2 subscription : subscriptions) {
                allDisposables.add(subscription);
            }
            LensesComponentBase parent;
            // The processor receives the same disposables that now hold the four subscriptions.
            // The repository updater and the loader both receive this component, with the loader's
            // copy cast to DefaultLensesComponent.
            processor = new CameraLensesProcessor((Observable2) ((DefaultLensesComponent) this.component).provider36.get(),
                    (Observable2) ((DefaultLensesComponent) this.component).provider49.get(),
                    (Observable2) ((DefaultLensesComponent) this.component).provider51.get(),
                    (Observable2) ((DefaultLensesComponent) this.component).provider53.get(),
                    (Observable2) ((DefaultLensesComponent) this.component).provider55.get(),
                    (Observable2) ((DefaultLensesComponent) this.component).provider60.get(),
                    (ValueMapper4) ((DefaultLensesComponent) this.component).provider6.get(),
                    this.component.getLensRepository(),
                    (Observable2) ((DefaultLensesComponent) this.component).holder23.get(),
                    (LensMarker) ((DefaultLensesComponent) this.component).provider12.get(),
                    (MarkerInterface6) ((DefaultLensesComponent) this.component).provider63.get(),
                    allDisposables,
                    new LensRepositoryUpdater(parent = this.component),
                    new BehaviorLensLoader((DefaultLensesComponent) parent));
        }
        return processor;
    }
}
