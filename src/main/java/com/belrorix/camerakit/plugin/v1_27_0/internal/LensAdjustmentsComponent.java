/*
 * Lens adjustment component that holds a scheduler, a lenses context and a config observable, and
 * builds its parts from seven providers. The processor is looked up through ProcessorLookup inside
 * a SynchronizedLazy2. The constructor ends by calling initLensProviders, which wraps seven
 * LensComponentFactory instances, indexed 0 to 6, in SynchronizedLazy. Closing the component
 * disposes the value taken from disposablesProvider. Three static configuration keys for the
 * adaptive tone mapping, portrait and watermark lenses are built once when the class loads.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensAdjustmentsComponent implements LensProcessor {
    public final Function12 scheduler;
    public final DefaultLensesComponent context;
    public final Observable2 config;

    /**
     * Read and type-checked only through getProcessor.
     */
    public final SynchronizedLazy2 processor;
    /**
     * Always the same reference as this; every LensComponentFactory is built from it.
     */
    public final LensAdjustmentsComponent self;

    /**
     * All seven providers are assigned in initLensProviders, each from a LensComponentFactory with
     * its own index.
     */
    public ValueProvider3 sessionLazy;
    public ValueProvider3 frameLazy;
    public ValueProvider3 transformerProvider;
    public ValueProvider3 disposablesProvider;
    public ValueProvider3 processorProvider;
    public ValueProvider3 optionsProvider;
    public ValueProvider3 lensLazy;

    public static final DynamicConfigurationKeyImpl adaptiveToneMappingLens;
    public static final DynamicConfigurationKeyImpl portraitLens;
    public static final DynamicConfigurationKeyImpl watermarkLens;

    static {
        // Every key below is built from the same byte array and byte[].class, with a qualifier
        // equal to the key's own name.
        final byte[] createEmptyByteArray = ByteUtils.EMPTY_BYTES;
        final Class clazz = byte[].class;

        // Each key gets its own delegate, and its qualifier is set before the key is created from
        // it.
        ConfigKeyDelegate delegate = new ConfigKeyDelegate(createEmptyByteArray, clazz);
        delegate.qualifier = "CAMERA_KIT_ADAPTIVE_TONE_MAPPING_LENS";
        adaptiveToneMappingLens = new DynamicConfigurationKeyImpl("CAMERA_KIT_ADAPTIVE_TONE_MAPPING_LENS", delegate);

        ConfigKeyDelegate delegate2 = new ConfigKeyDelegate(createEmptyByteArray, clazz);
        delegate2.qualifier = "CAMERA_KIT_PORTRAIT_LENS";
        portraitLens = new DynamicConfigurationKeyImpl("CAMERA_KIT_PORTRAIT_LENS", delegate2);

        ConfigKeyDelegate delegate3 = new ConfigKeyDelegate(createEmptyByteArray, clazz);
        delegate3.qualifier = "CAMERA_KIT_WATERMARK_LENS";
        watermarkLens = new DynamicConfigurationKeyImpl("CAMERA_KIT_WATERMARK_LENS", delegate3);
    }

    public LensAdjustmentsComponent(DefaultLensesComponent listener, Function12 function12, Observable2 observable3) {
        // ProcessorLookup receives this before scheduler, context and config are assigned.
        ProcessorLookup initializer = new ProcessorLookup(this);
        SynchronizedLazy2 processor = new SynchronizedLazy2(initializer, null);
        this.processor = processor;
        LensAdjustmentsComponent lensAdjustmentsComponent = this;
        this.self = lensAdjustmentsComponent;

        this.scheduler = function12;
        this.context = listener;
        this.config = observable3;

        // Must run after self is set, because each factory is built from self; calling it earlier
        // would hand every factory null.
        initLensProviders();
    }

    public final LensProcessor.Processor2 getProcessor() {
        // The value is checked for null with the message below and then cast to Processor2, so a
        // wrong type fails here with ClassCastException.
        Object value = processor.getValue();
        Intrinsics2.checkNotNullExpressionValue(value, "<get-processor>(...)");
        return (LensProcessor.Processor2) value;
    }

    public final void initLensProviders() {
        // Each provider is wrapped so that its value is created only once
        ValueProvider3 sessionProvider = new LensComponentFactory(self, 2);
        Object uninitialized = SynchronizedLazy.UNINITIALIZED;
        // The provider is wrapped only if it is not already a SynchronizedLazy, so it is never
        // wrapped twice.
        sessionLazy = sessionProvider instanceof SynchronizedLazy
                ? sessionProvider
                : new SynchronizedLazy(sessionProvider);

        ValueProvider3 frameProvider = new LensComponentFactory(self, 1);
        frameLazy = frameProvider instanceof SynchronizedLazy
                ? frameProvider
                : new SynchronizedLazy(frameProvider);

        ValueProvider3 stateProvider = new LensComponentFactory(self, 0);
        transformerProvider = stateProvider instanceof SynchronizedLazy
                ? stateProvider
                : new SynchronizedLazy(stateProvider);

        // Index 5 feeds disposablesProvider, whose value releaseResources casts to DisposeOnClose.
        ValueProvider3 closeableProvider = new LensComponentFactory(self, 5);
        disposablesProvider = closeableProvider instanceof SynchronizedLazy
                ? closeableProvider
                : new SynchronizedLazy(closeableProvider);

        ValueProvider3 resultProvider = new LensComponentFactory(self, 4);
        processorProvider = resultProvider instanceof SynchronizedLazy
                ? resultProvider
                : new SynchronizedLazy(resultProvider);

        ValueProvider3 optionsFactory = new LensComponentFactory(self, 3);
        optionsProvider = optionsFactory instanceof SynchronizedLazy
                ? optionsFactory
                : new SynchronizedLazy(optionsFactory);

        ValueProvider3 lensProvider = new LensComponentFactory(self, 6);
        lensLazy = lensProvider instanceof SynchronizedLazy
                ? lensProvider
                : new SynchronizedLazy(lensProvider);
    }

    /**
     * Disposes the closeable part reached through disposablesProvider. initLensProviders() in the
     * constructor always sets that field, so it is never null here.
     */
    public final void releaseResources() {
        // Logs "close" before and "closed" after dispose, so if dispose throws, the second line
        // never appears.
        LogDispatcher logger = AbuseMonitoringLogger.dispatcher;

        String tag = "LensAdjustmentsComponent";
        logger.verbose(tag, "close");

        ((DisposeOnClose) disposablesProvider.get()).dispose();

        logger.verbose("LensAdjustmentsComponent", "closed");
    }

    @Override
    public final void close() {
        // close has no steps of its own and performs exactly the release above.
        releaseResources();
    }
}
