package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Lens feature graph for one camera session. The constructor stores its inputs, then fills about a
 * hundred lazy provider fields. The getters below resolve those providers on demand or forward to
 * componentHost.
 */
public final class DefaultLensesComponent extends LensesComponentBase {

    public final ExternalCacheDirectory lensRegistry;
    public final LensRepository cameraSource;
    public final EventSink clock;
    public final CameraUseCase eventBus;
    public final Observable3 executor;
    public final ImageProcessor imageProcessor;
    public final LensesLoader frameSink;
    public final Observable3 mainExecutor;
    public final AbstractSource5 renderer;
    public final LensCore sessionSink;

    public final MarkerInterface6 lensSink;

    public final Observable3 ioExecutor;

    public final Boolean enabled;
    /**
     * Shared with whoever passed it in. The component stores the reference and never replaces it.
     */
    public final AtomicReference lensesRef;
    public final MarkerInterface7 componentHost;
    /**
     * Field initializers run before the constructor body, so owner is already set when
     * initProviders hands it to every LensesModuleProvider.
     */
    public final DefaultLensesComponent owner = this;

    /**
     * Each providerN field is filled in initProviders or initSecondaryProviders with a
     * LensesModuleProvider built from the id N. The fields are not final, so reassigning one later
     * changes what every later get() sees.
     */
    public Provider provider0;

    public Provider provider1;

    public Provider provider10;

    public Provider provider11;

    public Provider provider101;

    public Provider provider102;

    public Provider provider103;

    public Provider provider104;

    public Provider provider105;

    public Provider provider106;

    public Provider provider107;

    public Provider provider12;

    public Provider provider13;

    public Provider provider14;

    public Provider provider15;

    public Provider provider16;

    public Provider provider17;

    public Provider provider18;

    public Provider provider19;

    public Provider provider2;

    public Provider provider20;

    public Provider provider21;

    public Provider provider22;

    /**
     * Bound to the provider with id 23 in initProviders. No provider23 field exists; that value is
     * reached only through this holder.
     */
    public LensCoreWithImageProcessor holder23;

    public Provider provider25;

    public Provider provider26;

    public Provider provider27;

    public Provider provider28;

    public Provider provider29;

    public Provider provider3;

    public Provider provider30;

    public Provider provider31;

    public Provider provider32;

    public Provider provider33;

    public Provider provider34;

    public Provider provider35;

    public Provider provider36;

    public Provider provider37;

    /**
     * Bound to the provider with id 24 in initProviders. No provider24 field exists; that value is
     * reached only through this holder.
     */
    public LensCoreWithImageProcessor holder24;

    public Provider provider38;

    public Provider provider39;

    public Provider provider4;

    public Provider provider40;

    public Provider provider41;

    public Provider provider42;

    public Provider provider43;

    public Provider provider44;

    public Provider provider45;

    public Provider provider46;

    public Provider provider47;

    public Provider provider48;

    public Provider provider49;

    public Provider provider5;

    public Provider provider50;

    public Provider provider51;

    public Provider provider52;

    public Provider provider53;

    public Provider provider54;

    public Provider provider55;

    public Provider provider56;

    public Provider provider57;

    public Provider provider58;

    public Provider provider59;

    public Provider provider6;

    public Provider provider60;

    public Provider provider61;

    public Provider provider62;

    public Provider provider63;

    public Provider provider64;

    public Provider provider65;

    public Provider provider66;

    public Provider provider67;

    public Provider provider68;

    public Provider provider69;

    public Provider provider7;

    public Provider provider70;

    public Provider provider71;

    public Provider provider72;

    public Provider provider73;

    public Provider provider74;

    public Provider provider75;

    public Provider provider76;

    public Provider provider77;

    public Provider provider78;

    public Provider provider79;

    public Provider provider8;

    public Provider provider80;

    public Provider provider81;

    public Provider provider82;

    public Provider provider83;

    public Provider provider84;

    public Provider provider85;

    public Provider provider86;

    public Provider provider87;

    public Provider provider88;

    public Provider provider89;

    public Provider provider9;

    public Provider provider90;

    public Provider provider91;

    public Provider provider92;

    public Provider provider93;

    public Provider provider94;

    public Provider provider95;

    public Provider provider96;

    public Provider provider97;

    public Provider provider98;

    public Provider provider99;

    public Provider provider100;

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
        // These seven final fields are fixed at null for the component's lifetime, so
        // getImageProcessor, getLensSink and getFrameSink always return null.
        this.imageProcessor = null;
        this.sessionSink = null;
        this.lensRegistry = null;
        this.frameSink = null;
        this.lensSink = null;
        this.cameraSource = null;
        this.eventBus = null;
        this.lensesRef = atomicReference;
        this.enabled = bool;
        // Argument order matters: the first Observable3 becomes ioExecutor, the second executor,
        // the third mainExecutor. Swapping arguments swaps the executors without any error.
        this.ioExecutor = observable3;
        this.executor = observable31;
        this.mainExecutor = observable32;
        this.renderer = abstractSource5;
        this.componentHost = markerInterface7;
        this.clock = eventSink;
        // Every getter reads a provider field, and those fields stay null until both init calls
        // finish. Keep these two calls last, after all inputs are stored.
        initProviders();
        initSecondaryProviders();
    }

    /**
     * These static readers take the component as an argument and throw NullPointerException when
     * it is null.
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
     * Builds a fresh factory on every call. Only the provider1 value is shared between calls.
     */
    public static LensesRepositoryFactory buildRenderConfig(DefaultLensesComponent owner) {
        // The first get() creates the provider1 value. The cast throws ClassCastException if id 1
        // ever builds another type.
        ExternalCacheDirectory cameraSourceModule = (ExternalCacheDirectory) owner.provider1.get();
        // Fails fast under the label "resourceResolver" when provider1 yields null, before any
        // builder field is touched.
        Intrinsics2.checkNotNull(cameraSourceModule, "resourceResolver");
        LensesRepositoryFactory builder = new LensesRepositoryFactory();
        // The factory keeps a reference back to this component.
        builder.lensModule = owner;
        builder.appModule = DefaultAppModule.INSTANCE;
        builder.networkModule = DefaultNetworkModule.INSTANCE;
        builder.schedulerModule = Observable3.just(DefaultSchedulers.INSTANCE);
        Long valueOf = 0L;
        // getClass() serves as a null check: it throws NullPointerException before a null could be
        // stored. timeoutMs and retryCount both receive 0.
        valueOf.getClass();
        builder.timeoutMs = valueOf;
        valueOf.getClass();
        builder.retryCount = valueOf;
        Boolean bool = Boolean.FALSE;
        bool.getClass();
        builder.debugEnabled = bool;
        // The CHAIN mode is stored in cacheModule, after the same null check.
        CombineMode combineMode = CombineMode.CHAIN;
        combineMode.getClass();
        builder.cacheModule = combineMode;
        builder.configModule = DefaultConfigModule.INSTANCE;
        IdentityFunction2 identityFunction2 = IdentityFunction2.INSTANCE;
        DefaultErrorHandler defaultErrorHandler = DefaultErrorHandler.INSTANCE;
        // This replaces the appModule assigned above, so the returned factory carries this
        // LensesAppModule. Its second argument is passed as null.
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
     * id builds something other than a LensesPlugin.
     */
    public static ImmutableItemSet getPluginSet(DefaultLensesComponent lensesComponent) {
        return ImmutableItemSet.of(
                2,
                (LensesPlugin) lensesComponent.provider42.get(),
                (LensesPlugin) lensesComponent.provider46.get()
        );
    }

    public static LensCoreWithImageProcessor access$getHolder24$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.holder24;
    }

    public static LensCoreWithImageProcessor access$getHolder23$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.holder23;
    }

    public static Provider access$getProvider19$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider19;
    }

    public static Provider access$getProvider10$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider10;
    }

    public static EventSink getClock(DefaultLensesComponent lensesComponent) {
        return lensesComponent.clock;
    }

    /**
     * This method and the three below cast componentHost to CameraKitComponent. They throw
     * ClassCastException if the component was built with another MarkerInterface7.
     */
    public final CameraFeatureSource getSessionHolder() {
        return (CameraFeatureSource) ((CameraKitComponent) componentHost).cameraFeatureSourceProvider.get();
    }

    /**
     * Despite the name, this returns the host's business metric reporter. It asks the host again
     * on each call.
     */
    public final EventSink getCameraSession() {
        return ((CameraKitComponent) componentHost).getBusinessMetricReporter();
    }

    public final EventSink getPrimaryEventSink() {
        return (EventSink) ((CameraKitComponent) componentHost).eventSinkProvider.get();
    }

    public final Context getContext() {
        return ((CameraKitComponent) componentHost).context;
    }

    @Override
    public final SchedulersProvider getSchedulersProvider() {
        // Forwards to the host's getLensCoreProvider instead of any provider field here.
        return ((CameraKitComponent) componentHost).getLensCoreProvider();
    }

    /**
     * The overrides below resolve lazily from provider fields. Each cast relies on the provider id
     * staying tied to the returned type.
     */
    @Override
    public final LensRepository getLensRepository() {
        return (LensRepository) provider10.get();
    }

    @Override
    public final LensesSession getLensesSession() {
        return (LensesSession) provider4.get();
    }

    /**
     * provider16 is built from id 16, although its local variable in initProviders is called
     * provider18.
     */
    public final InMemoryConfigurationRepository getConfigurationRepository() {
        return (InMemoryConfigurationRepository) provider16.get();
    }

    @Override
    public final Observable3 getObservable() {
        return (Observable3) provider19.get();
    }

    @Override
    public final LensesComponent.Audio getAudio() {
        return (LensesComponent.Audio) provider14.get();
    }

    @Override
    public final LensesComponent.Carousel getCarousel() {
        return (LensesComponent.Carousel) provider7.get();
    }

    @Override
    public final LensesComponent.Prefetcher getPrefetcher() {
        return (LensesComponent.Prefetcher) provider0.get();
    }

    // Each provider is wrapped so that its value is created only once.
    public final void initProviders() {
        // The number given to LensesModuleProvider selects what it builds. It always equals the N
        // of the providerN field it lands in, while the local variable names drift from it. For
        // example, the local provider7 holds id 9 and is stored in provider9. Match new entries by
        // the number, not the local name.
        Provider seeded3 = new LensesModuleProvider(owner, 3);
        Object delegate = SynchronizedLazy.UNINITIALIZED;
        // Only providers that are not already SynchronizedLazy get wrapped, so nothing is wrapped
        // twice.
        if (!(seeded3 instanceof SynchronizedLazy)) {
            seeded3 = new SynchronizedLazy((Provider) seeded3);
        }
        provider3 = seeded3;
        Provider provider = new LensesModuleProvider(owner, 4);
        if (!(provider instanceof SynchronizedLazy)) {
            provider = new SynchronizedLazy((Provider) provider);
        }
        provider4 = provider;
        Provider provider2 = new LensesModuleProvider(owner, 2);
        if (!(provider2 instanceof SynchronizedLazy)) {
            provider2 = new SynchronizedLazy((Provider) provider2);
        }
        this.provider2 = provider2;
        Provider provider3 = new LensesModuleProvider(owner, 1);
        if (!(provider3 instanceof SynchronizedLazy)) {
            provider3 = new SynchronizedLazy((Provider) provider3);
        }
        // The local named provider3 carries id 1 and goes into provider1; the earlier seeded3 went
        // into provider3.
        this.provider1 = provider3;
        Provider provider4 = new LensesModuleProvider(owner, 5);
        if (!(provider4 instanceof SynchronizedLazy)) {
            provider4 = new SynchronizedLazy((Provider) provider4);
        }
        provider5 = provider4;
        Provider provider5 = new LensesModuleProvider(owner, 6);
        if (!(provider5 instanceof SynchronizedLazy)) {
            provider5 = new SynchronizedLazy((Provider) provider5);
        }
        provider6 = provider5;
        Provider provider6 = new LensesModuleProvider(owner, 0);
        if (!(provider6 instanceof SynchronizedLazy)) {
            provider6 = new SynchronizedLazy((Provider) provider6);
        }
        this.provider0 = provider6;
        Provider provider7 = new LensesModuleProvider(owner, 9);
        if (!(provider7 instanceof SynchronizedLazy)) {
            provider7 = new SynchronizedLazy((Provider) provider7);
        }
        this.provider9 = provider7;
        Provider provider8 = new LensesModuleProvider(owner, 8);
        if (!(provider8 instanceof SynchronizedLazy)) {
            provider8 = new SynchronizedLazy((Provider) provider8);
        }
        this.provider8 = provider8;
        Provider provider9 = new LensesModuleProvider(owner, 11);
        if (!(provider9 instanceof SynchronizedLazy)) {
            provider9 = new SynchronizedLazy((Provider) provider9);
        }
        this.provider11 = provider9;
        Provider provider10 = new LensesModuleProvider(owner, 10);
        if (!(provider10 instanceof SynchronizedLazy)) {
            provider10 = new SynchronizedLazy((Provider) provider10);
        }
        this.provider10 = provider10;
        Provider provider11 = new LensesModuleProvider(owner, 13);
        if (!(provider11 instanceof SynchronizedLazy)) {
            provider11 = new SynchronizedLazy((Provider) provider11);
        }
        this.provider13 = provider11;
        Provider provider12 = new LensesModuleProvider(owner, 12);
        if (!(provider12 instanceof SynchronizedLazy)) {
            provider12 = new SynchronizedLazy((Provider) provider12);
        }
        this.provider12 = provider12;
        Provider provider13 = new LensesModuleProvider(owner, 7);
        if (!(provider13 instanceof SynchronizedLazy)) {
            provider13 = new SynchronizedLazy((Provider) provider13);
        }
        this.provider7 = provider13;
        Provider provider14 = new LensesModuleProvider(owner, 15);
        if (!(provider14 instanceof SynchronizedLazy)) {
            provider14 = new SynchronizedLazy((Provider) provider14);
        }
        this.provider15 = provider14;
        Provider provider15 = new LensesModuleProvider(owner, 14);
        if (!(provider15 instanceof SynchronizedLazy)) {
            provider15 = new SynchronizedLazy((Provider) provider15);
        }
        this.provider14 = provider15;
        Provider provider16 = new LensesModuleProvider(owner, 17);
        if (!(provider16 instanceof SynchronizedLazy)) {
            provider16 = new SynchronizedLazy((Provider) provider16);
        }
        this.provider17 = provider16;
        Provider provider17 = new LensesModuleProvider(owner, 18);
        if (!(provider17 instanceof SynchronizedLazy)) {
            provider17 = new SynchronizedLazy((Provider) provider17);
        }
        this.provider18 = provider17;
        Provider provider18 = new LensesModuleProvider(owner, 16);
        if (!(provider18 instanceof SynchronizedLazy)) {
            provider18 = new SynchronizedLazy((Provider) provider18);
        }
        this.provider16 = provider18;
        Provider provider19 = new LensesModuleProvider(owner, 20);
        if (!(provider19 instanceof SynchronizedLazy)) {
            provider19 = new SynchronizedLazy((Provider) provider19);
        }
        this.provider20 = provider19;
        Provider provider20 = new LensesModuleProvider(owner, 19);
        if (!(provider20 instanceof SynchronizedLazy)) {
            provider20 = new SynchronizedLazy((Provider) provider20);
        }
        this.provider19 = provider20;
        Provider provider21 = new LensesModuleProvider(owner, 22);
        if (!(provider21 instanceof SynchronizedLazy)) {
            provider21 = new SynchronizedLazy((Provider) provider21);
        }
        this.provider22 = provider21;
        Provider provider22 = new LensesModuleProvider(owner, 21);
        if (!(provider22 instanceof SynchronizedLazy)) {
            provider22 = new SynchronizedLazy((Provider) provider22);
        }
        this.provider21 = provider22;
        Provider provider23 = new LensesModuleProvider(owner, 26);
        if (!(provider23 instanceof SynchronizedLazy)) {
            provider23 = new SynchronizedLazy((Provider) provider23);
        }
        this.provider26 = provider23;
        Provider provider24 = new LensesModuleProvider(owner, 27);
        if (!(provider24 instanceof SynchronizedLazy)) {
            provider24 = new SynchronizedLazy((Provider) provider24);
        }
        this.provider27 = provider24;
        Provider provider25 = new LensesModuleProvider(owner, 29);
        if (!(provider25 instanceof SynchronizedLazy)) {
            provider25 = new SynchronizedLazy((Provider) provider25);
        }
        this.provider29 = provider25;
        Provider provider26 = new LensesModuleProvider(owner, 28);
        if (!(provider26 instanceof SynchronizedLazy)) {
            provider26 = new SynchronizedLazy((Provider) provider26);
        }
        this.provider28 = provider26;
        Provider provider27 = new LensesModuleProvider(owner, 31);
        if (!(provider27 instanceof SynchronizedLazy)) {
            provider27 = new SynchronizedLazy((Provider) provider27);
        }
        this.provider31 = provider27;
        Provider provider28 = new LensesModuleProvider(owner, 30);
        if (!(provider28 instanceof SynchronizedLazy)) {
            provider28 = new SynchronizedLazy((Provider) provider28);
        }
        this.provider30 = provider28;
        Provider provider29 = new LensesModuleProvider(owner, 32);
        if (!(provider29 instanceof SynchronizedLazy)) {
            provider29 = new SynchronizedLazy((Provider) provider29);
        }
        this.provider32 = provider29;
        Provider provider30 = new LensesModuleProvider(owner, 33);
        if (!(provider30 instanceof SynchronizedLazy)) {
            provider30 = new SynchronizedLazy((Provider) provider30);
        }
        this.provider33 = provider30;
        // Holders are created first and receive their delegate once it exists.
        this.holder24 = new LensCoreWithImageProcessor();
        // holder23 is created here but bound much later, after holder24. Both exist without a
        // delegate until their bind steps below.
        this.holder23 = new LensCoreWithImageProcessor();
        Provider provider31 = new LensesModuleProvider(owner, 36);
        if (!(provider31 instanceof SynchronizedLazy)) {
            provider31 = new SynchronizedLazy((Provider) provider31);
        }
        this.provider36 = provider31;
        Provider provider32 = new LensesModuleProvider(owner, 35);
        if (!(provider32 instanceof SynchronizedLazy)) {
            provider32 = new SynchronizedLazy((Provider) provider32);
        }
        this.provider35 = provider32;
        Provider provider33 = new LensesModuleProvider(owner, 34);
        if (!(provider33 instanceof SynchronizedLazy)) {
            provider33 = new SynchronizedLazy((Provider) provider33);
        }
        this.provider34 = provider33;
        Provider provider34 = new LensesModuleProvider(owner, 37);
        if (!(provider34 instanceof SynchronizedLazy)) {
            provider34 = new SynchronizedLazy((Provider) provider34);
        }
        this.provider37 = provider34;
        Provider provider35 = new LensesModuleProvider(owner, 39);
        if (!(provider35 instanceof SynchronizedLazy)) {
            provider35 = new SynchronizedLazy((Provider) provider35);
        }
        this.provider39 = provider35;
        Provider provider36 = new LensesModuleProvider(owner, 38);
        if (!(provider36 instanceof SynchronizedLazy)) {
            provider36 = new SynchronizedLazy((Provider) provider36);
        }
        this.provider38 = provider36;
        Provider provider37 = new LensesModuleProvider(owner, 40);
        if (!(provider37 instanceof SynchronizedLazy)) {
            provider37 = new SynchronizedLazy((Provider) provider37);
        }
        this.provider40 = provider37;
        Provider provider38 = new LensesModuleProvider(owner, 25);
        if (!(provider38 instanceof SynchronizedLazy)) {
            provider38 = new SynchronizedLazy((Provider) provider38);
        }
        this.provider25 = provider38;
        // Binding holder24 happens only after providers 25 and 34 to 40 exist. Nothing may resolve
        // through holder24 before this bind.
        LensCoreWithImageProcessor lensCoreWithImageProcessor = this.holder24;
        Provider provider39 = new LensesModuleProvider(owner, 24);
        if (!(provider39 instanceof SynchronizedLazy)) {
            provider39 = new SynchronizedLazy((Provider) provider39);
        }
        // A delegate may be bound only once. A second bind throws IllegalStateException and leaves
        // the first delegate in place.
        if (lensCoreWithImageProcessor.delegate != null) {
            throw new IllegalStateException();
        }
        lensCoreWithImageProcessor.delegate = provider39;
        Provider provider40 = new LensesModuleProvider(owner, 43);
        if (!(provider40 instanceof SynchronizedLazy)) {
            provider40 = new SynchronizedLazy((Provider) provider40);
        }
        this.provider43 = provider40;
        Provider provider41 = new LensesModuleProvider(owner, 45);
        if (!(provider41 instanceof SynchronizedLazy)) {
            provider41 = new SynchronizedLazy((Provider) provider41);
        }
        this.provider45 = provider41;
        Provider provider42 = new LensesModuleProvider(owner, 44);
        if (!(provider42 instanceof SynchronizedLazy)) {
            provider42 = new SynchronizedLazy((Provider) provider42);
        }
        this.provider44 = provider42;
        Provider provider43 = new LensesModuleProvider(owner, 42);
        if (!(provider43 instanceof SynchronizedLazy)) {
            provider43 = new SynchronizedLazy((Provider) provider43);
        }
        this.provider42 = provider43;
        Provider provider44 = new LensesModuleProvider(owner, 46);
        if (!(provider44 instanceof SynchronizedLazy)) {
            provider44 = new SynchronizedLazy((Provider) provider44);
        }
        this.provider46 = provider44;
        Provider provider45 = new LensesModuleProvider(owner, 41);
        if (!(provider45 instanceof SynchronizedLazy)) {
            provider45 = new SynchronizedLazy((Provider) provider45);
        }
        this.provider41 = provider45;
        // holder23 is bound after holder24 and after providers 41 to 46 are created.
        LensCoreWithImageProcessor lensCoreWithImageProcessor2 = this.holder23;
        Provider provider46 = new LensesModuleProvider(owner, 23);
        if (!(provider46 instanceof SynchronizedLazy)) {
            provider46 = new SynchronizedLazy((Provider) provider46);
        }
        // The same bind-once rule applies here as for holder24.
        if (lensCoreWithImageProcessor2.delegate != null) {
            throw new IllegalStateException();
        }
        lensCoreWithImageProcessor2.delegate = provider46;
        Provider provider47 = new LensesModuleProvider(owner, 48);
        if (!(provider47 instanceof SynchronizedLazy)) {
            provider47 = new SynchronizedLazy((Provider) provider47);
        }
        this.provider48 = provider47;
        Provider provider48 = new LensesModuleProvider(owner, 47);
        if (!(provider48 instanceof SynchronizedLazy)) {
            provider48 = new SynchronizedLazy((Provider) provider48);
        }
        this.provider47 = provider48;
        Provider provider49 = new LensesModuleProvider(owner, 50);
        if (!(provider49 instanceof SynchronizedLazy)) {
            provider49 = new SynchronizedLazy((Provider) provider49);
        }
        this.provider50 = provider49;
        Provider provider50 = new LensesModuleProvider(owner, 49);
        if (!(provider50 instanceof SynchronizedLazy)) {
            provider50 = new SynchronizedLazy((Provider) provider50);
        }
        this.provider49 = provider50;
        Provider provider51 = new LensesModuleProvider(owner, 52);
        if (!(provider51 instanceof SynchronizedLazy)) {
            provider51 = new SynchronizedLazy((Provider) provider51);
        }
        this.provider52 = provider51;
        Provider provider52 = new LensesModuleProvider(owner, 51);
        if (!(provider52 instanceof SynchronizedLazy)) {
            provider52 = new SynchronizedLazy((Provider) provider52);
        }
        this.provider51 = provider52;
        Provider provider53 = new LensesModuleProvider(owner, 54);
        if (!(provider53 instanceof SynchronizedLazy)) {
            provider53 = new SynchronizedLazy((Provider) provider53);
        }
        this.provider54 = provider53;
        Provider provider54 = new LensesModuleProvider(owner, 53);
        if (!(provider54 instanceof SynchronizedLazy)) {
            provider54 = new SynchronizedLazy((Provider) provider54);
        }
        this.provider53 = provider54;
        Provider provider55 = new LensesModuleProvider(owner, 57);
        if (!(provider55 instanceof SynchronizedLazy)) {
            provider55 = new SynchronizedLazy((Provider) provider55);
        }
        this.provider57 = provider55;
        Provider provider56 = new LensesModuleProvider(owner, 59);
        if (!(provider56 instanceof SynchronizedLazy)) {
            provider56 = new SynchronizedLazy((Provider) provider56);
        }
        this.provider59 = provider56;
        Provider provider57 = new LensesModuleProvider(owner, 58);
        if (!(provider57 instanceof SynchronizedLazy)) {
            provider57 = new SynchronizedLazy((Provider) provider57);
        }
        this.provider58 = provider57;
        Provider provider58 = new LensesModuleProvider(owner, 56);
        if (!(provider58 instanceof SynchronizedLazy)) {
            provider58 = new SynchronizedLazy((Provider) provider58);
        }
        this.provider56 = provider58;
        Provider provider59 = new LensesModuleProvider(owner, 55);
        if (!(provider59 instanceof SynchronizedLazy)) {
            provider59 = new SynchronizedLazy((Provider) provider59);
        }
        this.provider55 = provider59;
        Provider provider60 = new LensesModuleProvider(owner, 62);
        if (!(provider60 instanceof SynchronizedLazy)) {
            provider60 = new SynchronizedLazy((Provider) provider60);
        }
        this.provider62 = provider60;
        Provider provider61 = new LensesModuleProvider(owner, 61);
        if (!(provider61 instanceof SynchronizedLazy)) {
            provider61 = new SynchronizedLazy((Provider) provider61);
        }
        this.provider61 = provider61;
        Provider provider62 = new LensesModuleProvider(owner, 60);
        if (!(provider62 instanceof SynchronizedLazy)) {
            provider62 = new SynchronizedLazy((Provider) provider62);
        }
        this.provider60 = provider62;
        Provider provider63 = new LensesModuleProvider(owner, 63);
        if (!(provider63 instanceof SynchronizedLazy)) {
            provider63 = new SynchronizedLazy((Provider) provider63);
        }
        this.provider63 = provider63;
        Provider provider64 = new LensesModuleProvider(owner, 64);
        if (!(provider64 instanceof SynchronizedLazy)) {
            provider64 = new SynchronizedLazy((Provider) provider64);
        }
        this.provider64 = provider64;
        Provider provider65 = new LensesModuleProvider(owner, 66);
        if (!(provider65 instanceof SynchronizedLazy)) {
            provider65 = new SynchronizedLazy((Provider) provider65);
        }
        this.provider66 = provider65;
        Provider provider66 = new LensesModuleProvider(owner, 67);
        if (!(provider66 instanceof SynchronizedLazy)) {
            provider66 = new SynchronizedLazy((Provider) provider66);
        }
        this.provider67 = provider66;
        Provider provider67 = new LensesModuleProvider(owner, 65);
        if (!(provider67 instanceof SynchronizedLazy)) {
            provider67 = new SynchronizedLazy((Provider) provider67);
        }
        this.provider65 = provider67;
        Provider provider68 = new LensesModuleProvider(owner, 68);
        if (!(provider68 instanceof SynchronizedLazy)) {
            provider68 = new SynchronizedLazy((Provider) provider68);
        }
        this.provider68 = provider68;
        Provider provider69 = new LensesModuleProvider(owner, 69);
        if (!(provider69 instanceof SynchronizedLazy)) {
            provider69 = new SynchronizedLazy((Provider) provider69);
        }
        this.provider69 = provider69;
        Provider provider70 = new LensesModuleProvider(owner, 72);
        if (!(provider70 instanceof SynchronizedLazy)) {
            provider70 = new SynchronizedLazy((Provider) provider70);
        }
        this.provider72 = provider70;
        Provider provider71 = new LensesModuleProvider(owner, 71);
        if (!(provider71 instanceof SynchronizedLazy)) {
            provider71 = new SynchronizedLazy((Provider) provider71);
        }
        this.provider71 = provider71;
        Provider provider72 = new LensesModuleProvider(owner, 70);
        if (!(provider72 instanceof SynchronizedLazy)) {
            provider72 = new SynchronizedLazy((Provider) provider72);
        }
        this.provider70 = provider72;
        Provider provider73 = new LensesModuleProvider(owner, 73);
        if (!(provider73 instanceof SynchronizedLazy)) {
            provider73 = new SynchronizedLazy((Provider) provider73);
        }
        this.provider73 = provider73;
        Provider provider74 = new LensesModuleProvider(owner, 74);
        if (!(provider74 instanceof SynchronizedLazy)) {
            provider74 = new SynchronizedLazy((Provider) provider74);
        }
        this.provider74 = provider74;
        Provider provider75 = new LensesModuleProvider(owner, 75);
        if (!(provider75 instanceof SynchronizedLazy)) {
            provider75 = new SynchronizedLazy((Provider) provider75);
        }
        this.provider75 = provider75;
        Provider provider76 = new LensesModuleProvider(owner, 76);
        if (!(provider76 instanceof SynchronizedLazy)) {
            provider76 = new SynchronizedLazy((Provider) provider76);
        }
        this.provider76 = provider76;
        Provider provider77 = new LensesModuleProvider(owner, 77);
        if (!(provider77 instanceof SynchronizedLazy)) {
            provider77 = new SynchronizedLazy((Provider) provider77);
        }
        this.provider77 = provider77;
        Provider provider78 = new LensesModuleProvider(owner, 78);
        if (!(provider78 instanceof SynchronizedLazy)) {
            provider78 = new SynchronizedLazy((Provider) provider78);
        }
        this.provider78 = provider78;
        Provider provider79 = new LensesModuleProvider(owner, 80);
        if (!(provider79 instanceof SynchronizedLazy)) {
            provider79 = new SynchronizedLazy((Provider) provider79);
        }
        this.provider80 = provider79;
        Provider provider80 = new LensesModuleProvider(owner, 79);
        if (!(provider80 instanceof SynchronizedLazy)) {
            provider80 = new SynchronizedLazy((Provider) provider80);
        }
        this.provider79 = provider80;
        Provider provider81 = new LensesModuleProvider(owner, 81);
        if (!(provider81 instanceof SynchronizedLazy)) {
            provider81 = new SynchronizedLazy((Provider) provider81);
        }
        this.provider81 = provider81;
        Provider provider82 = new LensesModuleProvider(owner, 82);
        if (!(provider82 instanceof SynchronizedLazy)) {
            provider82 = new SynchronizedLazy((Provider) provider82);
        }
        this.provider82 = provider82;
        Provider provider83 = new LensesModuleProvider(owner, 83);
        if (!(provider83 instanceof SynchronizedLazy)) {
            provider83 = new SynchronizedLazy((Provider) provider83);
        }
        this.provider83 = provider83;
        Provider provider84 = new LensesModuleProvider(owner, 84);
        if (!(provider84 instanceof SynchronizedLazy)) {
            provider84 = new SynchronizedLazy((Provider) provider84);
        }
        this.provider84 = provider84;
        Provider provider85 = new LensesModuleProvider(owner, 85);
        if (!(provider85 instanceof SynchronizedLazy)) {
            provider85 = new SynchronizedLazy((Provider) provider85);
        }
        this.provider85 = provider85;
        Provider provider86 = new LensesModuleProvider(owner, 86);
        if (!(provider86 instanceof SynchronizedLazy)) {
            provider86 = new SynchronizedLazy((Provider) provider86);
        }
        this.provider86 = provider86;
        Provider provider87 = new LensesModuleProvider(owner, 88);
        if (!(provider87 instanceof SynchronizedLazy)) {
            provider87 = new SynchronizedLazy((Provider) provider87);
        }
        this.provider88 = provider87;
        Provider provider88 = new LensesModuleProvider(owner, 87);
        if (!(provider88 instanceof SynchronizedLazy)) {
            provider88 = new SynchronizedLazy((Provider) provider88);
        }
        this.provider87 = provider88;
        Provider provider89 = new LensesModuleProvider(owner, 89);
        if (!(provider89 instanceof SynchronizedLazy)) {
            provider89 = new SynchronizedLazy((Provider) provider89);
        }
        this.provider89 = provider89;
        Provider provider90 = new LensesModuleProvider(owner, 91);
        if (!(provider90 instanceof SynchronizedLazy)) {
            provider90 = new SynchronizedLazy((Provider) provider90);
        }
        this.provider91 = provider90;
        Provider provider91 = new LensesModuleProvider(owner, 90);
        if (!(provider91 instanceof SynchronizedLazy)) {
            provider91 = new SynchronizedLazy((Provider) provider91);
        }
        this.provider90 = provider91;
        Provider provider92 = new LensesModuleProvider(owner, 92);
        if (!(provider92 instanceof SynchronizedLazy)) {
            provider92 = new SynchronizedLazy((Provider) provider92);
        }
        this.provider92 = provider92;
        Provider provider93 = new LensesModuleProvider(owner, 93);
        if (!(provider93 instanceof SynchronizedLazy)) {
            provider93 = new SynchronizedLazy((Provider) provider93);
        }
        this.provider93 = provider93;
        Provider provider94 = new LensesModuleProvider(owner, 94);
        if (!(provider94 instanceof SynchronizedLazy)) {
            provider94 = new SynchronizedLazy((Provider) provider94);
        }
        this.provider94 = provider94;
        Provider provider95 = new LensesModuleProvider(owner, 95);
        if (!(provider95 instanceof SynchronizedLazy)) {
            provider95 = new SynchronizedLazy((Provider) provider95);
        }
        this.provider95 = provider95;
        Provider provider96 = new LensesModuleProvider(owner, 98);
        if (!(provider96 instanceof SynchronizedLazy)) {
            provider96 = new SynchronizedLazy((Provider) provider96);
        }
        this.provider98 = provider96;
        Provider provider97 = new LensesModuleProvider(owner, 97);
        if (!(provider97 instanceof SynchronizedLazy)) {
            provider97 = new SynchronizedLazy((Provider) provider97);
        }
        this.provider97 = provider97;
    }

    /**
     * Continues the same pattern for ids 96 to 107, with id 99 placed out of numeric order. It
     * must run after initProviders, and the constructor relies on that order.
     */
    public final void initSecondaryProviders() {
        Provider provider = new LensesModuleProvider(owner, 96);
        Object delegate = SynchronizedLazy.UNINITIALIZED;
        if (!(provider instanceof SynchronizedLazy)) {
            provider = new SynchronizedLazy((Provider) provider);
        }
        provider96 = provider;
        Provider provider2 = new LensesModuleProvider(owner, 100);
        if (!(provider2 instanceof SynchronizedLazy)) {
            provider2 = new SynchronizedLazy((Provider) provider2);
        }
        provider100 = provider2;
        Provider provider3 = new LensesModuleProvider(owner, 101);
        if (!(provider3 instanceof SynchronizedLazy)) {
            provider3 = new SynchronizedLazy((Provider) provider3);
        }
        provider101 = provider3;
        Provider provider4 = new LensesModuleProvider(owner, 99);
        if (!(provider4 instanceof SynchronizedLazy)) {
            provider4 = new SynchronizedLazy((Provider) provider4);
        }
        provider99 = provider4;
        Provider provider5 = new LensesModuleProvider(owner, 102);
        if (!(provider5 instanceof SynchronizedLazy)) {
            provider5 = new SynchronizedLazy((Provider) provider5);
        }
        provider102 = provider5;
        Provider provider6 = new LensesModuleProvider(owner, 104);
        if (!(provider6 instanceof SynchronizedLazy)) {
            provider6 = new SynchronizedLazy((Provider) provider6);
        }
        provider104 = provider6;
        Provider provider7 = new LensesModuleProvider(owner, 103);
        if (!(provider7 instanceof SynchronizedLazy)) {
            provider7 = new SynchronizedLazy((Provider) provider7);
        }
        provider103 = provider7;
        Provider provider8 = new LensesModuleProvider(owner, 105);
        if (!(provider8 instanceof SynchronizedLazy)) {
            provider8 = new SynchronizedLazy((Provider) provider8);
        }
        provider105 = provider8;
        Provider provider9 = new LensesModuleProvider(owner, 107);
        if (!(provider9 instanceof SynchronizedLazy)) {
            provider9 = new SynchronizedLazy((Provider) provider9);
        }
        provider107 = provider9;
        Provider provider10 = new LensesModuleProvider(owner, 106);
        if (!(provider10 instanceof SynchronizedLazy)) {
            provider10 = new SynchronizedLazy((Provider) provider10);
        }
        provider106 = provider10;
    }

    /**
     * Static readers let code that holds only the component reach individual provider fields. Each
     * returns null if called before the init methods ran.
     */
    public static Provider access$getProvider1$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider1;
    }

    public static Provider access$getProvider2$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider2;
    }

    public static Provider access$getProvider4$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider4;
    }

    public static Provider access$getProvider5$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider5;
    }

    public static Provider access$getProvider8$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider8;
    }

    public static Provider access$getProvider9$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider9;
    }

    public static Provider access$getProvider12$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider12;
    }

    public static Provider access$getProvider16$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider16;
    }

    public static Provider access$getProvider21$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider21;
    }

    public static Provider access$getProvider27$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider27;
    }

    public static Provider access$getProvider29$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider29;
    }

    public static Provider access$getProvider35$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider35;
    }

    public static Provider access$getProvider36$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider36;
    }

    public static Provider access$getProvider39$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider39;
    }

    public static Provider access$getProvider43$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider43;
    }

    public static Provider access$getProvider44$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider44;
    }

    public static Provider access$getProvider45$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider45;
    }

    public static Provider access$getProvider47$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider47;
    }

    public static Provider access$getProvider48$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider48;
    }

    public static Provider access$getProvider50$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider50;
    }

    public static Provider access$getProvider52$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider52;
    }

    public static Provider access$getProvider54$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider54;
    }

    public static Provider access$getProvider56$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider56;
    }

    public static Provider access$getProvider57$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider57;
    }

    public static Provider access$getProvider58$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider58;
    }

    public static Provider access$getProvider59$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider59;
    }

    public static Provider access$getProvider61$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider61;
    }

    public static Provider access$getProvider62$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider62;
    }

    public static Provider access$getProvider66$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider66;
    }

    public static Provider access$getProvider67$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider67;
    }

    public static Provider access$getProvider71$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider71;
    }

    public static Provider access$getProvider72$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider72;
    }

    public static Provider access$getProvider80$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider80;
    }

    public static Provider access$getProvider88$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider88;
    }

    public static Provider access$getProvider91$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider91;
    }

    public static Provider access$getProvider97$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider97;
    }

    public static Provider access$getProvider98$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider98;
    }

    public static Provider access$getProvider100$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider100;
    }

    public static Provider access$getProvider101$p(DefaultLensesComponent lensesComponent) {
        return lensesComponent.provider101;
    }
}
