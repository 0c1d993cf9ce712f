/*
 * Holds the dependencies of the lenses component: constructor arguments kept in fields, plus one
 * provider per id from 0 to 107, each a LensesModuleProvider bound to this component and wrapped
 * in SynchronizedLazy. The constructor stores its arguments, then initProviders and
 * initSecondaryProviders fill the provider fields, with ids 23 and 24 going into
 * DelegatingProvider holders whose delegates are set once. Getters such as getCarousel or
 * getLensRepository call get() on one provider and cast the result, while static readers expose
 * fields and wrappers to other classes. Methods that cast componentHost to SourceComponent need a
 * host of that type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.concurrent.atomic.AtomicReference;

public final class DefaultLensesComponent extends LensesComponentBase implements LensModule {

    /**
     * The constructor sets this final field to null, so it stays null for every instance; no
     * method in this class reads it.
     */
    public final LensDataSource lensRegistry;
    /**
     * Also null from the constructor and final; the LensRepository that getLensRepository returns
     * comes from provider10, not from this field.
     */
    public final LensRepository cameraSource;
    /**
     * The EventSink passed as the constructor's seventh argument; getClock and clockOf both return
     * it unchanged.
     */
    public final EventSink clock;
    /**
     * Always null, since the constructor assigns null to this final field and nothing else can
     * change it.
     */
    public final LensMarker eventBus;
    /**
     * The second of the three Observable3 arguments (observable31); getExecutor and executorOf
     * return it.
     */
    public final Observable3 executor;
    /**
     * Final and set to null, so getImageProcessor and imageProcessorOf both return null for every
     * instance.
     */
    public final ImageProcessor imageProcessor;
    /**
     * Final and null after construction, which is what getFrameSink and frameSinkOf hand back.
     */
    public final LensesLoader frameSink;
    /**
     * The third Observable3 argument (observable32), read through getMainExecutor and
     * mainExecutorOf.
     */
    public final Observable3 mainExecutor;
    /**
     * The AbstractSource5 argument, stored as given and returned by getRenderer and rendererOf.
     */
    public final AbstractSource5 renderer;
    /**
     * Null from the constructor and final; no method in this class reads it.
     */
    public final ComponentAccessor sessionSink;

    /**
     * Null from the constructor and final, so getLensSink always returns null.
     */
    public final MarkerInterface6 lensSink;

    /**
     * The first Observable3 argument (observable3), returned by getIoExecutor; the three executor
     * fields differ only by argument position, so their order at the call site matters.
     */
    public final Observable3 ioExecutor;

    /**
     * A boxed Boolean stored as passed, with no null check; a caller of getEnabled that unboxes a
     * null here gets a NullPointerException.
     */
    public final Boolean enabled;
    /**
     * The caller's own AtomicReference object, not a copy, so updates made through getLensesRef
     * and through the caller's reference are seen by both.
     */
    public final AtomicReference lensesRef;
    /**
     * Host object that getSessionHolder, getCameraSession, getPrimaryEventSink, getContext and
     * getSchedulersProvider cast to SourceComponent on every call.
     */
    public final MarkerInterface7 componentHost;
    /**
     * Field initializers run before the constructor body, so owner already equals this when
     * initProviders and initSecondaryProviders pass it to each LensesModuleProvider.
     */
    public final DefaultLensesComponent owner = this;

    /**
     * Each providerN field ends up holding the LensesModuleProvider for id N wrapped in
     * SynchronizedLazy; provider0 backs getPrefetcher.
     */
    public ValueProvider3 provider0;

    /**
     * Id 1; buildRenderConfig reads it as the LensDataSource handed to LensesAppModule.
     */
    public ValueProvider3 provider1;

    /**
     * Id 10; getLensRepository and access$getProvider10$p go through this same wrapper, so both
     * see one value.
     */
    public ValueProvider3 provider10;

    public ValueProvider3 provider11;

    public ValueProvider3 provider101;

    public ValueProvider3 provider102;

    public ValueProvider3 provider103;

    public ValueProvider3 provider104;

    public ValueProvider3 provider105;

    public ValueProvider3 provider106;

    public ValueProvider3 provider107;

    public ValueProvider3 provider12;

    public ValueProvider3 provider13;

    /**
     * Id 14, cast to LensesComponent.Audio by getAudio.
     */
    public ValueProvider3 provider14;

    public ValueProvider3 provider15;

    /**
     * Id 16, cast to FrameSource by getConfigurationRepository and also exposed by
     * access$getProvider16$p.
     */
    public ValueProvider3 provider16;

    public ValueProvider3 provider17;

    public ValueProvider3 provider18;

    /**
     * Id 19; getObservable casts its value to Observable3, and access$getProvider19$p returns the
     * wrapper itself.
     */
    public ValueProvider3 provider19;

    public ValueProvider3 provider2;

    public ValueProvider3 provider20;

    public ValueProvider3 provider21;

    public ValueProvider3 provider22;

    /**
     * Receives the id 23 wrapper as its delegate in initProviders; getLensCore reads through it.
     */
    public DelegatingProvider holder23;

    public ValueProvider3 provider25;

    public ValueProvider3 provider26;

    public ValueProvider3 provider27;

    public ValueProvider3 provider28;

    public ValueProvider3 provider29;

    public ValueProvider3 provider3;

    public ValueProvider3 provider30;

    public ValueProvider3 provider31;

    public ValueProvider3 provider32;

    public ValueProvider3 provider33;

    public ValueProvider3 provider34;

    public ValueProvider3 provider35;

    public ValueProvider3 provider36;

    public ValueProvider3 provider37;

    /**
     * Receives the id 24 wrapper as its delegate in initProviders, right after provider25 is set.
     */
    public DelegatingProvider holder24;

    public ValueProvider3 provider38;

    public ValueProvider3 provider39;

    /**
     * Id 4, cast to DisposeOnClose by getLensesSession.
     */
    public ValueProvider3 provider4;

    public ValueProvider3 provider40;

    public ValueProvider3 provider41;

    public ValueProvider3 provider42;

    /**
     * Id 42, the first of the two values getPluginSet packs into its collection.
     */
    public ValueProvider3 provider43;

    public ValueProvider3 provider44;

    public ValueProvider3 provider45;

    /**
     * Id 46, the second value in getPluginSet.
     */
    public ValueProvider3 provider46;

    public ValueProvider3 provider47;

    public ValueProvider3 provider48;

    public ValueProvider3 provider49;

    public ValueProvider3 provider5;

    public ValueProvider3 provider50;

    public ValueProvider3 provider51;

    public ValueProvider3 provider52;

    public ValueProvider3 provider53;

    public ValueProvider3 provider54;

    public ValueProvider3 provider55;

    public ValueProvider3 provider56;

    public ValueProvider3 provider57;

    public ValueProvider3 provider58;

    public ValueProvider3 provider59;

    public ValueProvider3 provider6;

    public ValueProvider3 provider60;

    public ValueProvider3 provider61;

    public ValueProvider3 provider62;

    public ValueProvider3 provider63;

    public ValueProvider3 provider64;

    public ValueProvider3 provider65;

    public ValueProvider3 provider66;

    public ValueProvider3 provider67;

    public ValueProvider3 provider68;

    public ValueProvider3 provider69;

    /**
     * Id 7, cast to LensesComponent.Carousel by getCarousel.
     */
    public ValueProvider3 provider7;

    public ValueProvider3 provider70;

    public ValueProvider3 provider71;

    public ValueProvider3 provider72;

    public ValueProvider3 provider73;

    public ValueProvider3 provider74;

    public ValueProvider3 provider75;

    public ValueProvider3 provider76;

    public ValueProvider3 provider77;

    public ValueProvider3 provider78;

    public ValueProvider3 provider79;

    public ValueProvider3 provider8;

    public ValueProvider3 provider80;

    public ValueProvider3 provider81;

    public ValueProvider3 provider82;

    public ValueProvider3 provider83;

    public ValueProvider3 provider84;

    public ValueProvider3 provider85;

    public ValueProvider3 provider86;

    public ValueProvider3 provider87;

    public ValueProvider3 provider88;

    public ValueProvider3 provider89;

    public ValueProvider3 provider9;

    public ValueProvider3 provider90;

    public ValueProvider3 provider91;

    public ValueProvider3 provider92;

    public ValueProvider3 provider93;

    public ValueProvider3 provider94;

    public ValueProvider3 provider95;

    public ValueProvider3 provider96;

    public ValueProvider3 provider97;

    /**
     * Id 98; set near the end of initProviders, although ids 96 and 99 are left to
     * initSecondaryProviders.
     */
    public ValueProvider3 provider98;

    /**
     * Set by initSecondaryProviders rather than initProviders, as are provider96 and provider100
     * through provider107.
     */
    public ValueProvider3 provider99;

    public ValueProvider3 provider100;

    /**
     * The three Observable3 parameters go in order to ioExecutor, executor and mainExecutor; since
     * they share a type, swapping two at a call site still compiles and swaps the fields.
     */
    public DefaultLensesComponent(
            MarkerInterface7 markerInterface7,
            Observable3 observable3,
            Observable3 observable31,
            Observable3 observable32,
            AbstractSource5 abstractSource5,
            Boolean bool,
            EventSink eventSink,
            AtomicReference atomicReference
    ) {
        // These seven fields get null here and, being final, can never hold anything else.
        this.imageProcessor = null;
        this.sessionSink = null;
        this.lensRegistry = null;
        this.frameSink = null;
        this.lensSink = null;
        this.cameraSource = null;
        this.eventBus = null;
        // The remaining fields keep the arguments exactly as passed; none is checked for null.
        this.lensesRef = atomicReference;
        this.enabled = bool;
        this.ioExecutor = observable3;
        this.executor = observable31;
        this.mainExecutor = observable32;
        this.renderer = abstractSource5;
        this.componentHost = markerInterface7;
        this.clock = eventSink;
        // Both calls come last, so every argument-backed field is set before any provider wrapper
        // is created; together they assign ids 0 to 107 once each, with 23 and 24 going into the
        // holders.
        initProviders();
        initSecondaryProviders();
    }

    /**
     * The static readers that follow return a field of the given component as stored, with no
     * cast, null check or provider lookup.
     */
    public static Observable3 getIoExecutor(DefaultLensesComponent lensesComponent) {
        return lensesComponent.ioExecutor;
    }

    public static Observable3 getExecutor(DefaultLensesComponent lensesComponent) {
        return lensesComponent.executor;
    }

    public static Observable3 getMainExecutor(DefaultLensesComponent lensesComponent) {
        return lensesComponent.mainExecutor;
    }

    public static Boolean getEnabled(DefaultLensesComponent lensesComponent) {
        return lensesComponent.enabled;
    }

    public static AbstractSource5 getRenderer(DefaultLensesComponent lensesComponent) {
        return lensesComponent.renderer;
    }

    public static MarkerInterface7 getComponentHost(DefaultLensesComponent lensesComponent) {
        return lensesComponent.componentHost;
    }

    /**
     * Builds a new ComponentBuilder2 on every call from fixed defaults and this component as
     * lensModule; only the LensDataSource comes from a provider, so repeated calls give builders
     * sharing provider1's one value.
     */
    public static ComponentBuilder2 buildRenderConfig(DefaultLensesComponent owner) {
        // The cast throws ClassCastException if id 1 yields anything other than a LensDataSource.
        LensDataSource cameraSourceModule = (LensDataSource) owner.provider1.get();
        Intrinsics2.checkNotNull(cameraSourceModule, "resourceResolver");
        ComponentBuilder2 builder = new ComponentBuilder2();
        builder.lensModule = owner;
        // This placeholder is overwritten at the end of the method, so callers always receive the
        // LensesAppModule instead.
        builder.appModule = DisposedActionFunction.INSTANCE;
        builder.networkModule = EmptyLensRepository.INSTANCE;
        // schedulerModule holds the Observable3 made by just(DefaultSchedulers.INSTANCE), not the
        // DefaultSchedulers object itself.
        builder.schedulerModule = Observable3.just(DefaultSchedulers.INSTANCE);
        // One boxed zero serves as both timeoutMs and retryCount; Long is immutable, so sharing
        // the instance cannot tie the two settings together.
        Long valueOf = 0L;
        // getClass() dereferences the value, so a null would throw NullPointerException before the
        // builder field is set; for these constants the check always passes.
        valueOf.getClass();
        builder.timeoutMs = valueOf;
        valueOf.getClass();
        builder.retryCount = valueOf;
        Boolean bool = Boolean.FALSE;
        bool.getClass();
        builder.debugEnabled = bool;
        // The builder field named cacheModule receives the CHAIN constant of CombineMode.
        CombineMode combineMode = CombineMode.CHAIN;
        combineMode.getClass();
        builder.cacheModule = combineMode;
        builder.configModule = DefaultConfigModule.INSTANCE;
        IdentityFunction2 identityFunction2 = IdentityFunction2.INSTANCE;
        DefaultErrorHandler defaultErrorHandler = DefaultErrorHandler.INSTANCE;
        // LensesAppModule takes the LensDataSource first, null second, then the identity function
        // and the default error handler; this assignment replaces the placeholder set above.
        builder.appModule = new LensesAppModule(
                cameraSourceModule,
                null,
                identityFunction2,
                defaultErrorHandler
        );
        return builder;
    }

    public static AtomicReference getLensesRef(DefaultLensesComponent lensesComponent) {
        return lensesComponent.lensesRef;
    }

    public static MarkerInterface6 getLensSink(DefaultLensesComponent lensesComponent) {
        return lensesComponent.lensSink;
    }

    public static LensesLoader getFrameSink(DefaultLensesComponent lensesComponent) {
        return lensesComponent.frameSink;
    }

    public static ImageProcessor getImageProcessor(DefaultLensesComponent lensesComponent) {
        return lensesComponent.imageProcessor;
    }

    /**
     * Resolves provider42 and provider46 on each call. A cast throws ClassCastException if either
     * id builds something other than a StreamTransformer.
     */
    public static ImmutableCollection2 getPluginSet(DefaultLensesComponent lensesComponent) {
        return ImmutableCollection2.of(
                2,
                (StreamTransformer) lensesComponent.provider42.get(),
                (StreamTransformer) lensesComponent.provider46.get()
        );
    }

    /**
     * Returns the holder object rather than calling get() on it, so this call never builds the id
     * 24 value.
     */
    public static DelegatingProvider access$getHolder24$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.holder24;
    }

    public static DelegatingProvider access$getHolder23$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.holder23;
    }

    /**
     * Returns the lazy wrapper itself; the caller's own get() is what may build the id 19 value.
     */
    public static ValueProvider3 access$getProvider19$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider19;
    }

    public static ValueProvider3 access$getProvider10$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider10;
    }

    /**
     * Reads the same field as clockOf below; the two names are interchangeable.
     */
    public static EventSink getClock(DefaultLensesComponent lensesComponent) {
        return lensesComponent.clock;
    }

    // Field reads under the names LensesModuleProvider uses.
    public static MarkerInterface7 componentHostOf(DefaultLensesComponent lensesComponent) {
        // Returns the host uncast; callers that need SourceComponent members must cast it as
        // getContext does.
        return lensesComponent.componentHost;
    }

    public static EventSink clockOf(DefaultLensesComponent lensesComponent) {
        return lensesComponent.clock;
    }

    public static AbstractSource5 rendererOf(DefaultLensesComponent lensesComponent) {
        return lensesComponent.renderer;
    }

    public static Observable3 executorOf(DefaultLensesComponent lensesComponent) {
        return lensesComponent.executor;
    }

    public static Observable3 mainExecutorOf(DefaultLensesComponent lensesComponent) {
        return lensesComponent.mainExecutor;
    }

    public static LensesLoader frameSinkOf(DefaultLensesComponent lensesComponent) {
        return lensesComponent.frameSink;
    }

    public static ImageProcessor imageProcessorOf(DefaultLensesComponent lensesComponent) {
        return lensesComponent.imageProcessor;
    }

    /**
     * This method and the three below cast componentHost to SourceComponent. They throw
     * ClassCastException if the component was built with another MarkerInterface7.
     */
    public final JsonSerializer getSessionHolder() {
        // The host's cameraFeatureSourceProvider is queried on every call and its value cast to
        // JsonSerializer, a second point where a ClassCastException can arise.
        return (JsonSerializer) ((SourceComponent) componentHost).cameraFeatureSourceProvider.get();
    }

    /**
     * Despite the name, this returns the host's operational metric reporter. It asks the host
     * again on each call.
     */
    public final EventSink getCameraSession() {
        return ((SourceComponent) componentHost).getBusinessMetricReporter();
    }

    public final EventSink getPrimaryEventSink() {
        // Reads through the host's eventSinkProvider on each call, a different host member from
        // the metric reporter that getCameraSession returns.
        return (EventSink) ((SourceComponent) componentHost).eventSinkProvider.get();
    }

    public final Context getContext() {
        // Reads the host's context field directly, with no provider or caching in between.
        return ((SourceComponent) componentHost).context;
    }

    @Override
    public final LensStreamFactory getSchedulersProvider() {
        // Also casts componentHost to SourceComponent, so a host of another type throws
        // ClassCastException here too; despite the method name it returns the host's lens core
        // provider.
        return ((SourceComponent) componentHost).getLensCoreProvider();
    }

    @Override
    public final LensRepository getLensRepository() {
        // A value of another type from id 10 makes this cast throw ClassCastException.
        return (LensRepository) provider10.get();
    }

    @Override
    public final DisposeOnClose getLensesSession() {
        // Id 4, cast to DisposeOnClose; fails with ClassCastException if that id yields another
        // type.
        return (DisposeOnClose) provider4.get();
    }

    public final FrameSource getConfigurationRepository() {
        // Id 16 is read here and through access$getProvider16$p, both via the one wrapper.
        return (FrameSource) provider16.get();
    }

    /**
     * The lens core stream (id 23), shared by the features that talk to the lens core.
     */
    public final Observable2 getLensCore() {
        // holder23's delegate is the id 23 wrapper set in initProviders, so the result is cast
        // from that id's value.
        return (Observable2) holder23.get();
    }

    @Override
    public final Observable3 getObservable() {
        // Id 19; the same wrapper is exposed by access$getProvider19$p.
        return (Observable3) provider19.get();
    }

    @Override
    public final LensesComponent.Audio getAudio() {
        // Id 14, stored in provider14 from the local provider15 during initProviders.
        return (LensesComponent.Audio) provider14.get();
    }

    @Override
    public final LensesComponent.Carousel getCarousel() {
        // Id 7, stored in provider7 from the local provider13 during initProviders.
        return (LensesComponent.Carousel) provider7.get();
    }

    @Override
    public final LensesComponent.Prefetcher getPrefetcher() {
        // Id 0, stored in provider0 from the local provider6 during initProviders.
        return (LensesComponent.Prefetcher) provider0.get();
    }

    // Each provider is wrapped so that its value is created only once.
    public final void initProviders() {
        // Assigns the field provider3 before any local of that name exists; the local provider3
        // declared later holds id 1 and goes to provider1, so locals in this method do not
        // reliably tell the id.
        ValueProvider3 seeded3 = new LensesModuleProvider(owner, 3);
        Object delegate = SynchronizedLazy.UNINITIALIZED;
        // The instanceof test wraps only objects that are not yet a SynchronizedLazy, so no value
        // gets a second wrapper.
        if (!(seeded3 instanceof SynchronizedLazy)) {
            seeded3 = new SynchronizedLazy(seeded3);
        }
        provider3 = seeded3;
        ValueProvider3 provider = new LensesModuleProvider(owner, 4);
        if (!(provider instanceof SynchronizedLazy)) {
            provider = new SynchronizedLazy(provider);
        }
        // Here provider4 still names the field, because the local provider4 is declared only
        // further down.
        provider4 = provider;
        ValueProvider3 provider2 = new LensesModuleProvider(owner, 2);
        if (!(provider2 instanceof SynchronizedLazy)) {
            provider2 = new SynchronizedLazy(provider2);
        }
        this.provider2 = provider2;
        ValueProvider3 provider3 = new LensesModuleProvider(owner, 1);
        if (!(provider3 instanceof SynchronizedLazy)) {
            provider3 = new SynchronizedLazy(provider3);
        }
        this.provider1 = provider3;
        // Local provider4 holds id 5; the next assignment's provider5 is still the field, as the
        // local of that name comes after.
        ValueProvider3 provider4 = new LensesModuleProvider(owner, 5);
        if (!(provider4 instanceof SynchronizedLazy)) {
            provider4 = new SynchronizedLazy(provider4);
        }
        provider5 = provider4;
        ValueProvider3 provider5 = new LensesModuleProvider(owner, 6);
        if (!(provider5 instanceof SynchronizedLazy)) {
            provider5 = new SynchronizedLazy(provider5);
        }
        provider6 = provider5;
        // Id 0, destined for provider0 and getPrefetcher.
        ValueProvider3 provider6 = new LensesModuleProvider(owner, 0);
        if (!(provider6 instanceof SynchronizedLazy)) {
            provider6 = new SynchronizedLazy(provider6);
        }
        this.provider0 = provider6;
        // Local provider7 holds id 9, not 7, and fills provider9.
        ValueProvider3 provider7 = new LensesModuleProvider(owner, 9);
        if (!(provider7 instanceof SynchronizedLazy)) {
            provider7 = new SynchronizedLazy(provider7);
        }
        this.provider9 = provider7;
        ValueProvider3 provider8 = new LensesModuleProvider(owner, 8);
        if (!(provider8 instanceof SynchronizedLazy)) {
            provider8 = new SynchronizedLazy(provider8);
        }
        this.provider8 = provider8;
        // Ids run in swapped pairs from here, 11 before 10 and 13 before 12; each field still
        // receives its matching id.
        ValueProvider3 provider9 = new LensesModuleProvider(owner, 11);
        if (!(provider9 instanceof SynchronizedLazy)) {
            provider9 = new SynchronizedLazy(provider9);
        }
        this.provider11 = provider9;
        ValueProvider3 provider10 = new LensesModuleProvider(owner, 10);
        if (!(provider10 instanceof SynchronizedLazy)) {
            provider10 = new SynchronizedLazy(provider10);
        }
        this.provider10 = provider10;
        ValueProvider3 provider11 = new LensesModuleProvider(owner, 13);
        if (!(provider11 instanceof SynchronizedLazy)) {
            provider11 = new SynchronizedLazy(provider11);
        }
        this.provider13 = provider11;
        ValueProvider3 provider12 = new LensesModuleProvider(owner, 12);
        if (!(provider12 instanceof SynchronizedLazy)) {
            provider12 = new SynchronizedLazy(provider12);
        }
        this.provider12 = provider12;
        // Local provider13 holds id 7 and fills provider7, the field getCarousel reads.
        ValueProvider3 provider13 = new LensesModuleProvider(owner, 7);
        if (!(provider13 instanceof SynchronizedLazy)) {
            provider13 = new SynchronizedLazy(provider13);
        }
        this.provider7 = provider13;
        ValueProvider3 provider14 = new LensesModuleProvider(owner, 15);
        if (!(provider14 instanceof SynchronizedLazy)) {
            provider14 = new SynchronizedLazy(provider14);
        }
        this.provider15 = provider14;
        // Local provider15 holds id 14 for provider14, used by getAudio.
        ValueProvider3 provider15 = new LensesModuleProvider(owner, 14);
        if (!(provider15 instanceof SynchronizedLazy)) {
            provider15 = new SynchronizedLazy(provider15);
        }
        this.provider14 = provider15;
        ValueProvider3 provider16 = new LensesModuleProvider(owner, 17);
        if (!(provider16 instanceof SynchronizedLazy)) {
            provider16 = new SynchronizedLazy(provider16);
        }
        this.provider17 = provider16;
        ValueProvider3 provider17 = new LensesModuleProvider(owner, 18);
        if (!(provider17 instanceof SynchronizedLazy)) {
            provider17 = new SynchronizedLazy(provider17);
        }
        this.provider18 = provider17;
        // Local provider18 holds id 16 for provider16, used by getConfigurationRepository.
        ValueProvider3 provider18 = new LensesModuleProvider(owner, 16);
        if (!(provider18 instanceof SynchronizedLazy)) {
            provider18 = new SynchronizedLazy(provider18);
        }
        this.provider16 = provider18;
        ValueProvider3 provider19 = new LensesModuleProvider(owner, 20);
        if (!(provider19 instanceof SynchronizedLazy)) {
            provider19 = new SynchronizedLazy(provider19);
        }
        this.provider20 = provider19;
        // Local provider20 holds id 19 for provider19, used by getObservable.
        ValueProvider3 provider20 = new LensesModuleProvider(owner, 19);
        if (!(provider20 instanceof SynchronizedLazy)) {
            provider20 = new SynchronizedLazy(provider20);
        }
        this.provider19 = provider20;
        ValueProvider3 provider21 = new LensesModuleProvider(owner, 22);
        if (!(provider21 instanceof SynchronizedLazy)) {
            provider21 = new SynchronizedLazy(provider21);
        }
        this.provider22 = provider21;
        ValueProvider3 provider22 = new LensesModuleProvider(owner, 21);
        if (!(provider22 instanceof SynchronizedLazy)) {
            provider22 = new SynchronizedLazy(provider22);
        }
        this.provider21 = provider22;
        // After id 22 the sequence skips 23, 24 and 25: 23 and 24 belong to the holders, and 25
        // comes after id 40.
        ValueProvider3 provider23 = new LensesModuleProvider(owner, 26);
        if (!(provider23 instanceof SynchronizedLazy)) {
            provider23 = new SynchronizedLazy(provider23);
        }
        this.provider26 = provider23;
        ValueProvider3 provider24 = new LensesModuleProvider(owner, 27);
        if (!(provider24 instanceof SynchronizedLazy)) {
            provider24 = new SynchronizedLazy(provider24);
        }
        this.provider27 = provider24;
        ValueProvider3 provider25 = new LensesModuleProvider(owner, 29);
        if (!(provider25 instanceof SynchronizedLazy)) {
            provider25 = new SynchronizedLazy(provider25);
        }
        this.provider29 = provider25;
        ValueProvider3 provider26 = new LensesModuleProvider(owner, 28);
        if (!(provider26 instanceof SynchronizedLazy)) {
            provider26 = new SynchronizedLazy(provider26);
        }
        this.provider28 = provider26;
        ValueProvider3 provider27 = new LensesModuleProvider(owner, 31);
        if (!(provider27 instanceof SynchronizedLazy)) {
            provider27 = new SynchronizedLazy(provider27);
        }
        this.provider31 = provider27;
        ValueProvider3 provider28 = new LensesModuleProvider(owner, 30);
        if (!(provider28 instanceof SynchronizedLazy)) {
            provider28 = new SynchronizedLazy(provider28);
        }
        this.provider30 = provider28;
        ValueProvider3 provider29 = new LensesModuleProvider(owner, 32);
        if (!(provider29 instanceof SynchronizedLazy)) {
            provider29 = new SynchronizedLazy(provider29);
        }
        this.provider32 = provider29;
        ValueProvider3 provider30 = new LensesModuleProvider(owner, 33);
        if (!(provider30 instanceof SynchronizedLazy)) {
            provider30 = new SynchronizedLazy(provider30);
        }
        this.provider33 = provider30;
        // Holders are created first and receive their delegate once it exists.
        this.holder24 = new DelegatingProvider();
        // Both holders exist from here on but receive their delegates only further down, once the
        // id 24 and id 23 wrappers are made.
        this.holder23 = new DelegatingProvider();
        // Ids 36, 35 and 34 are created in descending order, each into its own field.
        ValueProvider3 provider31 = new LensesModuleProvider(owner, 36);
        if (!(provider31 instanceof SynchronizedLazy)) {
            provider31 = new SynchronizedLazy(provider31);
        }
        this.provider36 = provider31;
        ValueProvider3 provider32 = new LensesModuleProvider(owner, 35);
        if (!(provider32 instanceof SynchronizedLazy)) {
            provider32 = new SynchronizedLazy(provider32);
        }
        this.provider35 = provider32;
        ValueProvider3 provider33 = new LensesModuleProvider(owner, 34);
        if (!(provider33 instanceof SynchronizedLazy)) {
            provider33 = new SynchronizedLazy(provider33);
        }
        this.provider34 = provider33;
        ValueProvider3 provider34 = new LensesModuleProvider(owner, 37);
        if (!(provider34 instanceof SynchronizedLazy)) {
            provider34 = new SynchronizedLazy(provider34);
        }
        this.provider37 = provider34;
        ValueProvider3 provider35 = new LensesModuleProvider(owner, 39);
        if (!(provider35 instanceof SynchronizedLazy)) {
            provider35 = new SynchronizedLazy(provider35);
        }
        this.provider39 = provider35;
        ValueProvider3 provider36 = new LensesModuleProvider(owner, 38);
        if (!(provider36 instanceof SynchronizedLazy)) {
            provider36 = new SynchronizedLazy(provider36);
        }
        this.provider38 = provider36;
        ValueProvider3 provider37 = new LensesModuleProvider(owner, 40);
        if (!(provider37 instanceof SynchronizedLazy)) {
            provider37 = new SynchronizedLazy(provider37);
        }
        this.provider40 = provider37;
        // Id 25 is created here, after ids 26 through 40 and just before holder24 gets its
        // delegate.
        ValueProvider3 provider38 = new LensesModuleProvider(owner, 25);
        if (!(provider38 instanceof SynchronizedLazy)) {
            provider38 = new SynchronizedLazy(provider38);
        }
        this.provider25 = provider38;
        // lensCoreWithImageProcessor is simply holder24 under another name.
        DelegatingProvider lensCoreWithImageProcessor = this.holder24;
        ValueProvider3 provider39 = new LensesModuleProvider(owner, 24);
        if (!(provider39 instanceof SynchronizedLazy)) {
            provider39 = new SynchronizedLazy(provider39);
        }
        // A holder may take a delegate only once; one that already has a delegate makes this throw
        // IllegalStateException.
        if (lensCoreWithImageProcessor.delegate != null) {
            throw new IllegalStateException();
        }
        lensCoreWithImageProcessor.delegate = provider39;
        // Ids 41 to 46 follow in the order 43, 45, 44, 42, 46, 41; provider42 and provider46 are
        // the two that getPluginSet reads.
        ValueProvider3 provider40 = new LensesModuleProvider(owner, 43);
        if (!(provider40 instanceof SynchronizedLazy)) {
            provider40 = new SynchronizedLazy(provider40);
        }
        this.provider43 = provider40;
        ValueProvider3 provider41 = new LensesModuleProvider(owner, 45);
        if (!(provider41 instanceof SynchronizedLazy)) {
            provider41 = new SynchronizedLazy(provider41);
        }
        this.provider45 = provider41;
        ValueProvider3 provider42 = new LensesModuleProvider(owner, 44);
        if (!(provider42 instanceof SynchronizedLazy)) {
            provider42 = new SynchronizedLazy(provider42);
        }
        this.provider44 = provider42;
        ValueProvider3 provider43 = new LensesModuleProvider(owner, 42);
        if (!(provider43 instanceof SynchronizedLazy)) {
            provider43 = new SynchronizedLazy(provider43);
        }
        this.provider42 = provider43;
        ValueProvider3 provider44 = new LensesModuleProvider(owner, 46);
        if (!(provider44 instanceof SynchronizedLazy)) {
            provider44 = new SynchronizedLazy(provider44);
        }
        this.provider46 = provider44;
        ValueProvider3 provider45 = new LensesModuleProvider(owner, 41);
        if (!(provider45 instanceof SynchronizedLazy)) {
            provider45 = new SynchronizedLazy(provider45);
        }
        this.provider41 = provider45;
        // lensCoreWithImageProcessor2 is holder23, the holder created second above but filled
        // last.
        DelegatingProvider lensCoreWithImageProcessor2 = this.holder23;
        ValueProvider3 provider46 = new LensesModuleProvider(owner, 23);
        if (!(provider46 instanceof SynchronizedLazy)) {
            provider46 = new SynchronizedLazy(provider46);
        }
        // The same single-assignment guard as for holder24; a delegate already present makes this
        // throw IllegalStateException.
        if (lensCoreWithImageProcessor2.delegate != null) {
            throw new IllegalStateException();
        }
        // From here on getLensCore has the id 23 wrapper to read through.
        lensCoreWithImageProcessor2.delegate = provider46;
        // Swapped pairs resume: 48 before 47, 50 before 49, and so on up to 54 before 53.
        ValueProvider3 provider47 = new LensesModuleProvider(owner, 48);
        if (!(provider47 instanceof SynchronizedLazy)) {
            provider47 = new SynchronizedLazy(provider47);
        }
        this.provider48 = provider47;
        ValueProvider3 provider48 = new LensesModuleProvider(owner, 47);
        if (!(provider48 instanceof SynchronizedLazy)) {
            provider48 = new SynchronizedLazy(provider48);
        }
        this.provider47 = provider48;
        ValueProvider3 provider49 = new LensesModuleProvider(owner, 50);
        if (!(provider49 instanceof SynchronizedLazy)) {
            provider49 = new SynchronizedLazy(provider49);
        }
        this.provider50 = provider49;
        ValueProvider3 provider50 = new LensesModuleProvider(owner, 49);
        if (!(provider50 instanceof SynchronizedLazy)) {
            provider50 = new SynchronizedLazy(provider50);
        }
        this.provider49 = provider50;
        ValueProvider3 provider51 = new LensesModuleProvider(owner, 52);
        if (!(provider51 instanceof SynchronizedLazy)) {
            provider51 = new SynchronizedLazy(provider51);
        }
        this.provider52 = provider51;
        ValueProvider3 provider52 = new LensesModuleProvider(owner, 51);
        if (!(provider52 instanceof SynchronizedLazy)) {
            provider52 = new SynchronizedLazy(provider52);
        }
        this.provider51 = provider52;
        ValueProvider3 provider53 = new LensesModuleProvider(owner, 54);
        if (!(provider53 instanceof SynchronizedLazy)) {
            provider53 = new SynchronizedLazy(provider53);
        }
        this.provider54 = provider53;
        ValueProvider3 provider54 = new LensesModuleProvider(owner, 53);
        if (!(provider54 instanceof SynchronizedLazy)) {
            provider54 = new SynchronizedLazy(provider54);
        }
        this.provider53 = provider54;
        // Ids 57, 59, 58, 56 and 55 come in that order, each still landing in its own field.
        ValueProvider3 provider55 = new LensesModuleProvider(owner, 57);
        if (!(provider55 instanceof SynchronizedLazy)) {
            provider55 = new SynchronizedLazy(provider55);
        }
        this.provider57 = provider55;
        ValueProvider3 provider56 = new LensesModuleProvider(owner, 59);
        if (!(provider56 instanceof SynchronizedLazy)) {
            provider56 = new SynchronizedLazy(provider56);
        }
        this.provider59 = provider56;
        ValueProvider3 provider57 = new LensesModuleProvider(owner, 58);
        if (!(provider57 instanceof SynchronizedLazy)) {
            provider57 = new SynchronizedLazy(provider57);
        }
        this.provider58 = provider57;
        ValueProvider3 provider58 = new LensesModuleProvider(owner, 56);
        if (!(provider58 instanceof SynchronizedLazy)) {
            provider58 = new SynchronizedLazy(provider58);
        }
        this.provider56 = provider58;
        ValueProvider3 provider59 = new LensesModuleProvider(owner, 55);
        if (!(provider59 instanceof SynchronizedLazy)) {
            provider59 = new SynchronizedLazy(provider59);
        }
        this.provider55 = provider59;
        ValueProvider3 provider60 = new LensesModuleProvider(owner, 62);
        if (!(provider60 instanceof SynchronizedLazy)) {
            provider60 = new SynchronizedLazy(provider60);
        }
        this.provider62 = provider60;
        ValueProvider3 provider61 = new LensesModuleProvider(owner, 61);
        if (!(provider61 instanceof SynchronizedLazy)) {
            provider61 = new SynchronizedLazy(provider61);
        }
        this.provider61 = provider61;
        ValueProvider3 provider62 = new LensesModuleProvider(owner, 60);
        if (!(provider62 instanceof SynchronizedLazy)) {
            provider62 = new SynchronizedLazy(provider62);
        }
        this.provider60 = provider62;
        // Locals match their ids for 63 and 64, but not for 65, which the local provider67 holds.
        ValueProvider3 provider63 = new LensesModuleProvider(owner, 63);
        if (!(provider63 instanceof SynchronizedLazy)) {
            provider63 = new SynchronizedLazy(provider63);
        }
        this.provider63 = provider63;
        ValueProvider3 provider64 = new LensesModuleProvider(owner, 64);
        if (!(provider64 instanceof SynchronizedLazy)) {
            provider64 = new SynchronizedLazy(provider64);
        }
        this.provider64 = provider64;
        ValueProvider3 provider65 = new LensesModuleProvider(owner, 66);
        if (!(provider65 instanceof SynchronizedLazy)) {
            provider65 = new SynchronizedLazy(provider65);
        }
        this.provider66 = provider65;
        ValueProvider3 provider66 = new LensesModuleProvider(owner, 67);
        if (!(provider66 instanceof SynchronizedLazy)) {
            provider66 = new SynchronizedLazy(provider66);
        }
        this.provider67 = provider66;
        ValueProvider3 provider67 = new LensesModuleProvider(owner, 65);
        if (!(provider67 instanceof SynchronizedLazy)) {
            provider67 = new SynchronizedLazy(provider67);
        }
        this.provider65 = provider67;
        ValueProvider3 provider68 = new LensesModuleProvider(owner, 68);
        if (!(provider68 instanceof SynchronizedLazy)) {
            provider68 = new SynchronizedLazy(provider68);
        }
        this.provider68 = provider68;
        ValueProvider3 provider69 = new LensesModuleProvider(owner, 69);
        if (!(provider69 instanceof SynchronizedLazy)) {
            provider69 = new SynchronizedLazy(provider69);
        }
        this.provider69 = provider69;
        // Ids 72, 71 and 70 follow in descending order.
        ValueProvider3 provider70 = new LensesModuleProvider(owner, 72);
        if (!(provider70 instanceof SynchronizedLazy)) {
            provider70 = new SynchronizedLazy(provider70);
        }
        this.provider72 = provider70;
        ValueProvider3 provider71 = new LensesModuleProvider(owner, 71);
        if (!(provider71 instanceof SynchronizedLazy)) {
            provider71 = new SynchronizedLazy(provider71);
        }
        this.provider71 = provider71;
        ValueProvider3 provider72 = new LensesModuleProvider(owner, 70);
        if (!(provider72 instanceof SynchronizedLazy)) {
            provider72 = new SynchronizedLazy(provider72);
        }
        this.provider70 = provider72;
        // Ids 73 to 78 run straight, with each local named after its id.
        ValueProvider3 provider73 = new LensesModuleProvider(owner, 73);
        if (!(provider73 instanceof SynchronizedLazy)) {
            provider73 = new SynchronizedLazy(provider73);
        }
        this.provider73 = provider73;
        ValueProvider3 provider74 = new LensesModuleProvider(owner, 74);
        if (!(provider74 instanceof SynchronizedLazy)) {
            provider74 = new SynchronizedLazy(provider74);
        }
        this.provider74 = provider74;
        ValueProvider3 provider75 = new LensesModuleProvider(owner, 75);
        if (!(provider75 instanceof SynchronizedLazy)) {
            provider75 = new SynchronizedLazy(provider75);
        }
        this.provider75 = provider75;
        ValueProvider3 provider76 = new LensesModuleProvider(owner, 76);
        if (!(provider76 instanceof SynchronizedLazy)) {
            provider76 = new SynchronizedLazy(provider76);
        }
        this.provider76 = provider76;
        ValueProvider3 provider77 = new LensesModuleProvider(owner, 77);
        if (!(provider77 instanceof SynchronizedLazy)) {
            provider77 = new SynchronizedLazy(provider77);
        }
        this.provider77 = provider77;
        ValueProvider3 provider78 = new LensesModuleProvider(owner, 78);
        if (!(provider78 instanceof SynchronizedLazy)) {
            provider78 = new SynchronizedLazy(provider78);
        }
        this.provider78 = provider78;
        // Local provider79 holds id 80 and local provider80 holds id 79.
        ValueProvider3 provider79 = new LensesModuleProvider(owner, 80);
        if (!(provider79 instanceof SynchronizedLazy)) {
            provider79 = new SynchronizedLazy(provider79);
        }
        this.provider80 = provider79;
        ValueProvider3 provider80 = new LensesModuleProvider(owner, 79);
        if (!(provider80 instanceof SynchronizedLazy)) {
            provider80 = new SynchronizedLazy(provider80);
        }
        this.provider79 = provider80;
        ValueProvider3 provider81 = new LensesModuleProvider(owner, 81);
        if (!(provider81 instanceof SynchronizedLazy)) {
            provider81 = new SynchronizedLazy(provider81);
        }
        this.provider81 = provider81;
        ValueProvider3 provider82 = new LensesModuleProvider(owner, 82);
        if (!(provider82 instanceof SynchronizedLazy)) {
            provider82 = new SynchronizedLazy(provider82);
        }
        this.provider82 = provider82;
        ValueProvider3 provider83 = new LensesModuleProvider(owner, 83);
        if (!(provider83 instanceof SynchronizedLazy)) {
            provider83 = new SynchronizedLazy(provider83);
        }
        this.provider83 = provider83;
        ValueProvider3 provider84 = new LensesModuleProvider(owner, 84);
        if (!(provider84 instanceof SynchronizedLazy)) {
            provider84 = new SynchronizedLazy(provider84);
        }
        this.provider84 = provider84;
        ValueProvider3 provider85 = new LensesModuleProvider(owner, 85);
        if (!(provider85 instanceof SynchronizedLazy)) {
            provider85 = new SynchronizedLazy(provider85);
        }
        this.provider85 = provider85;
        ValueProvider3 provider86 = new LensesModuleProvider(owner, 86);
        if (!(provider86 instanceof SynchronizedLazy)) {
            provider86 = new SynchronizedLazy(provider86);
        }
        this.provider86 = provider86;
        // Locals provider87 and provider88 hold ids 88 and 87.
        ValueProvider3 provider87 = new LensesModuleProvider(owner, 88);
        if (!(provider87 instanceof SynchronizedLazy)) {
            provider87 = new SynchronizedLazy(provider87);
        }
        this.provider88 = provider87;
        ValueProvider3 provider88 = new LensesModuleProvider(owner, 87);
        if (!(provider88 instanceof SynchronizedLazy)) {
            provider88 = new SynchronizedLazy(provider88);
        }
        this.provider87 = provider88;
        ValueProvider3 provider89 = new LensesModuleProvider(owner, 89);
        if (!(provider89 instanceof SynchronizedLazy)) {
            provider89 = new SynchronizedLazy(provider89);
        }
        this.provider89 = provider89;
        // Locals provider90 and provider91 hold ids 91 and 90.
        ValueProvider3 provider90 = new LensesModuleProvider(owner, 91);
        if (!(provider90 instanceof SynchronizedLazy)) {
            provider90 = new SynchronizedLazy(provider90);
        }
        this.provider91 = provider90;
        ValueProvider3 provider91 = new LensesModuleProvider(owner, 90);
        if (!(provider91 instanceof SynchronizedLazy)) {
            provider91 = new SynchronizedLazy(provider91);
        }
        this.provider90 = provider91;
        ValueProvider3 provider92 = new LensesModuleProvider(owner, 92);
        if (!(provider92 instanceof SynchronizedLazy)) {
            provider92 = new SynchronizedLazy(provider92);
        }
        this.provider92 = provider92;
        ValueProvider3 provider93 = new LensesModuleProvider(owner, 93);
        if (!(provider93 instanceof SynchronizedLazy)) {
            provider93 = new SynchronizedLazy(provider93);
        }
        this.provider93 = provider93;
        ValueProvider3 provider94 = new LensesModuleProvider(owner, 94);
        if (!(provider94 instanceof SynchronizedLazy)) {
            provider94 = new SynchronizedLazy(provider94);
        }
        this.provider94 = provider94;
        ValueProvider3 provider95 = new LensesModuleProvider(owner, 95);
        if (!(provider95 instanceof SynchronizedLazy)) {
            provider95 = new SynchronizedLazy(provider95);
        }
        this.provider95 = provider95;
        // Ids 98 and 97 end this method; 96 and 99 are left to initSecondaryProviders.
        ValueProvider3 provider96 = new LensesModuleProvider(owner, 98);
        if (!(provider96 instanceof SynchronizedLazy)) {
            provider96 = new SynchronizedLazy(provider96);
        }
        this.provider98 = provider96;
        ValueProvider3 provider97 = new LensesModuleProvider(owner, 97);
        if (!(provider97 instanceof SynchronizedLazy)) {
            provider97 = new SynchronizedLazy(provider97);
        }
        this.provider97 = provider97;
    }

    /**
     * Fills ids 96 and 99 through 107, which initProviders leaves unset, and touches no field that
     * initProviders assigns.
     */
    public final void initSecondaryProviders() {
        ValueProvider3 provider = new LensesModuleProvider(owner, 96);
        Object delegate = SynchronizedLazy.UNINITIALIZED;
        if (!(provider instanceof SynchronizedLazy)) {
            provider = new SynchronizedLazy(provider);
        }
        provider96 = provider;
        // Locals here restart at provider2 and carry no id: provider2 holds 100, provider3 holds
        // 101 and provider4 holds 99.
        ValueProvider3 provider2 = new LensesModuleProvider(owner, 100);
        if (!(provider2 instanceof SynchronizedLazy)) {
            provider2 = new SynchronizedLazy(provider2);
        }
        provider100 = provider2;
        ValueProvider3 provider3 = new LensesModuleProvider(owner, 101);
        if (!(provider3 instanceof SynchronizedLazy)) {
            provider3 = new SynchronizedLazy(provider3);
        }
        provider101 = provider3;
        ValueProvider3 provider4 = new LensesModuleProvider(owner, 99);
        if (!(provider4 instanceof SynchronizedLazy)) {
            provider4 = new SynchronizedLazy(provider4);
        }
        provider99 = provider4;
        ValueProvider3 provider5 = new LensesModuleProvider(owner, 102);
        if (!(provider5 instanceof SynchronizedLazy)) {
            provider5 = new SynchronizedLazy(provider5);
        }
        provider102 = provider5;
        // Id 104 precedes 103, and the method ends with 107 then 106.
        ValueProvider3 provider6 = new LensesModuleProvider(owner, 104);
        if (!(provider6 instanceof SynchronizedLazy)) {
            provider6 = new SynchronizedLazy(provider6);
        }
        provider104 = provider6;
        ValueProvider3 provider7 = new LensesModuleProvider(owner, 103);
        if (!(provider7 instanceof SynchronizedLazy)) {
            provider7 = new SynchronizedLazy(provider7);
        }
        provider103 = provider7;
        ValueProvider3 provider8 = new LensesModuleProvider(owner, 105);
        if (!(provider8 instanceof SynchronizedLazy)) {
            provider8 = new SynchronizedLazy(provider8);
        }
        provider105 = provider8;
        ValueProvider3 provider9 = new LensesModuleProvider(owner, 107);
        if (!(provider9 instanceof SynchronizedLazy)) {
            provider9 = new SynchronizedLazy(provider9);
        }
        provider107 = provider9;
        ValueProvider3 provider10 = new LensesModuleProvider(owner, 106);
        if (!(provider10 instanceof SynchronizedLazy)) {
            provider10 = new SynchronizedLazy(provider10);
        }
        provider106 = provider10;
    }

    /**
     * Only some ids get an access$ reader; a provider without one, such as provider3, is still
     * reachable through its public field.
     */
    public static ValueProvider3 access$getProvider1$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider1;
    }

    /**
     * Id 2's wrapper, returned without calling get().
     */
    public static ValueProvider3 access$getProvider2$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider2;
    }

    public static ValueProvider3 access$getProvider4$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider4;
    }

    public static ValueProvider3 access$getProvider5$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider5;
    }

    public static ValueProvider3 access$getProvider8$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider8;
    }

    public static ValueProvider3 access$getProvider9$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider9;
    }

    public static ValueProvider3 access$getProvider12$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider12;
    }

    public static ValueProvider3 access$getProvider16$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider16;
    }

    public static ValueProvider3 access$getProvider21$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider21;
    }

    public static ValueProvider3 access$getProvider27$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider27;
    }

    public static ValueProvider3 access$getProvider29$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider29;
    }

    public static ValueProvider3 access$getProvider35$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider35;
    }

    public static ValueProvider3 access$getProvider36$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider36;
    }

    public static ValueProvider3 access$getProvider39$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider39;
    }

    public static ValueProvider3 access$getProvider43$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider43;
    }

    public static ValueProvider3 access$getProvider44$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider44;
    }

    public static ValueProvider3 access$getProvider45$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider45;
    }

    /**
     * provider47 and provider48 were set as the swapped pair 48 then 47 in initProviders; each
     * reader returns its own wrapper.
     */
    public static ValueProvider3 access$getProvider47$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider47;
    }

    public static ValueProvider3 access$getProvider48$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider48;
    }

    public static ValueProvider3 access$getProvider50$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider50;
    }

    public static ValueProvider3 access$getProvider52$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider52;
    }

    public static ValueProvider3 access$getProvider54$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider54;
    }

    public static ValueProvider3 access$getProvider56$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider56;
    }

    public static ValueProvider3 access$getProvider57$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider57;
    }

    public static ValueProvider3 access$getProvider58$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider58;
    }

    public static ValueProvider3 access$getProvider59$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider59;
    }

    public static ValueProvider3 access$getProvider61$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider61;
    }

    public static ValueProvider3 access$getProvider62$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider62;
    }

    public static ValueProvider3 access$getProvider66$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider66;
    }

    public static ValueProvider3 access$getProvider67$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider67;
    }

    public static ValueProvider3 access$getProvider71$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider71;
    }

    public static ValueProvider3 access$getProvider72$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider72;
    }

    public static ValueProvider3 access$getProvider80$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider80;
    }

    public static ValueProvider3 access$getProvider88$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider88;
    }

    public static ValueProvider3 access$getProvider91$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider91;
    }

    /**
     * provider97 and provider98 come from initProviders, while provider100 and provider101 below
     * come from initSecondaryProviders.
     */
    public static ValueProvider3 access$getProvider97$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider97;
    }

    public static ValueProvider3 access$getProvider98$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider98;
    }

    /**
     * Called during construction before initSecondaryProviders runs, this would return null; after
     * the constructor it returns the id 100 wrapper.
     */
    public static ValueProvider3 access$getProvider100$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider100;
    }

    public static ValueProvider3 access$getProvider101$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider101;
    }
}
