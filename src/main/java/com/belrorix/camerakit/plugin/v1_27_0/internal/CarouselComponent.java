/*
 * Exposes a stream built by merging the camera session stream with the configuration stream of
 * another component, with consecutive duplicates suppressed. The constructor stores its
 * dependencies and then builds eight lazy providers, each a CarouselProvider tagged with an index
 * from 0 to 7. getConfig defers the stream so that createPublisher reads provider0 and provider5
 * only when someone subscribes, and it schedules the subscription on a scheduler derived from the
 * result status. getDisposable simply starts that stream. initProviders must have run before any
 * subscription, since createPublisher dereferences the provider fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class CarouselComponent implements TrackSource {
    /**
     * Always the same object as this; it is the reference handed to every CarouselProvider.
     */
    public final CarouselComponent self;
    public final ResultProvider result;
    public final Observable2 lensesObservable;
    public final LensesComponent.Carousel.Configuration configuration;
    public final Observable2 sessionObservable;

    public final CacheLoader cacheLoader;
    public final Function1 event;

    /**
     * Each provider field is null until initProviders assigns it; createPublisher reads provider0
     * and provider5.
     */
    public ValueProvider3 provider0;
    public ValueProvider3 provider1;
    public ValueProvider3 provider2;
    public ValueProvider3 provider3;
    public ValueProvider3 provider4;
    public ValueProvider3 provider5;
    public ValueProvider3 provider6;
    public ValueProvider3 provider7;

    public CarouselComponent(
            ResultProvider result,
            Observable2 lensesObservable,
            Observable2 sessionObservable,
            CacheLoader cacheLoader,
            Function1 event,
            LensesComponent.Carousel.Configuration configuration) {
        this.self = this;
        this.result = result;
        this.lensesObservable = lensesObservable;
        this.configuration = configuration;
        this.sessionObservable = sessionObservable;
        this.cacheLoader = cacheLoader;
        this.event = event;
        // Runs after all other fields are set, so that the providers are in place before getConfig
        // can be used.
        initProviders();
    }

    @Override
    public Disposable2 getDisposable() {
        // Subscribes with no callbacks, so subscribing only starts the stream; disposing the
        // returned handle ends it.
        return getConfig().subscribe();
    }

    @Override
    public Observable2 getConfig() {
        // defer delays createPublisher, and so the provider lookups, until each subscription,
        // which gives every subscriber its own merged stream.
        Observable2 x = Observable2.defer(() -> createPublisher(this));
        LensStreamFactory streamFactory = this.result.getStatus();
        // getClass() throws NullPointerException if getStatus() returned null, failing before any
        // scheduler is built.
        streamFactory.getClass();
        ListWrapper s = new ListWrapper(ArrayUtilsKt.toSingletonList("observe"));

        // Subscribes on the main scheduler of a SchedulerProvider3 built on the status schedulers.
        return x.subscribeOn(new SchedulerProvider3(s, streamFactory.lensCore).mainScheduler);
    }

    public void initProviders() {
        ValueProvider3 factory0 = new CarouselProvider(this.self, 0);
        // The instanceof check keeps a factory that is already a SynchronizedLazy from being
        // wrapped twice.
        this.provider0 = !(factory0 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory0) : factory0;

        ValueProvider3 factory2 = new CarouselProvider(this.self, 2);
        this.provider2 = !(factory2 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory2) : factory2;

        ValueProvider3 factory1 = new CarouselProvider(this.self, 1);
        this.provider1 = !(factory1 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory1) : factory1;

        ValueProvider3 factory4 = new CarouselProvider(this.self, 4);
        this.provider4 = !(factory4 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory4) : factory4;

        ValueProvider3 factory3 = new CarouselProvider(this.self, 3);
        this.provider3 = !(factory3 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory3) : factory3;

        ValueProvider3 factory6 = new CarouselProvider(this.self, 6);
        this.provider6 = !(factory6 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory6) : factory6;

        ValueProvider3 factory7 = new CarouselProvider(this.self, 7);
        this.provider7 = !(factory7 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory7) : factory7;

        ValueProvider3 factory5 = new CarouselProvider(this.self, 5);
        this.provider5 = !(factory5 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory5) : factory5;
    }

    public static final Publisher2 createPublisher(CarouselComponent carousel) {
        // Rejects a null component before any provider is touched.
        Preconditions5.checkParameterIsNotNull(carousel, "this$0");
        // Merges the two sources in arrival order and drops a value equal to the one just emitted;
        // for example, if the session emits A and the config then also emits an equal A,
        // downstream sees A once.
        return Observable2.merge(((CameraSessionProvider) carousel.provider0.get()).getSession(),
                ((TrackSource) carousel.provider5.get()).getConfig()).distinctUntilChanged();
    }

}
