package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.content.res.Resources;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Provides the bindings of a {@link DefaultLensesComponent}, selected by the binding index.
 */
public final class LensesModuleProvider implements ValueProvider3 {
    public final DefaultLensesComponent component;
    /**
     * Selects the binding: 0 to 99 are served by get() and 100 to 107 by provideExtended().
     */
    public final int providerIndex;

    /**
     * The index is not validated here. An unknown index fails only when get() is called.
     */
    public LensesModuleProvider(DefaultLensesComponent component, int providerIndex) {
        this.component = component;
        this.providerIndex = providerIndex;
    }

    /**
     * Provides the bindings with indices from 100 to 199.
     */
    public final Object provideExtended() {
        // Handles indices 100 to 107. Any other value that get() routes here (108 to 199) reaches
        // the default case below.
        switch (this.providerIndex) {
            case 100:
                {
                    AudioMuteControl defaultLensesAudio = (AudioMuteControl) this.component.defaultLensesAudioProvider.get();
                    Preconditions5.checkParameterIsNotNull(defaultLensesAudio, "defaultLensesAudio");
                    // Same audio control as binding 101, here wrapped in a stream.
                    return Observable2.from(defaultLensesAudio);
                }
            case 101:
                {
                    AudioMuteControl defaultLensesAudio = (AudioMuteControl) this.component.defaultLensesAudioProvider.get();
                    Preconditions5.checkParameterIsNotNull(defaultLensesAudio, "defaultLensesAudio");
                    return defaultLensesAudio;
                }
            case 102:
                {
                    DefaultLensesComponent component = this.component;
                    return DefaultLensesComponentModule.provideTouchComponent(component,
                            (Observable2) component.viewGroupProvider.get(), this.component.externalOptions);
                }
            case 103:
                {
                    DefaultLensesComponent component = this.component;
                    Context context = ((SourceComponent) component.componentHost).context;
                    Observable2 viewGroupProvider = (Observable2) component.viewGroupProvider.get();
                    LensesComponent.Hints.Configuration configuration = (LensesComponent.Hints.Configuration) this.component.hintsConfigurationProvider.get();
                    Preconditions5.checkParameterIsNotNull(context, "context");
                    Preconditions5.checkParameterIsNotNull(viewGroupProvider, "viewGroupProvider");
                    Preconditions5.checkParameterIsNotNull(configuration, "hintsConfiguration");
                    Object result;
                    // Disabled hints produce SharedInstances.EMPTY instead of a component, so no
                    // hint component, inflater or view stub lookup is created.
                    if (configuration.getEnabled()) {
                        DefaultHintComponent hintComponent = new DefaultHintComponent();
                        result = hintComponent;
                        hintComponent.parentComponent = component;
                        hintComponent.parentScope = component;
                        // The inflater uses the component's own context with the lenses input
                        // theme overlay, while the hint view adapter uses the host context read
                        // above.
                        Context themedContext = component.getContext();
                        Integer themeResId = R.style.ThemeOverlay_CameraKit_Lenses_Input;
                        Preconditions5.checkParameterIsNotNull(themedContext, "context");
                        ThemedLayoutInflaterProvider inflaterProvider = new ThemedLayoutInflaterProvider(themedContext, themeResId);
                        // The themed inflater is wrapped lazily and is not built at this point.
                        SynchronizedLazy2 lazyInflater = new SynchronizedLazy2(inflaterProvider, null);
                        hintComponent.asyncLayoutInflaterFactory = new AsyncLayoutInflaterFactory(lazyInflater);
                        LensesComponent.Hints.View view = configuration.getView();
                        Observable2 hintView;
                        // A view supplied in the hints configuration takes precedence. It is
                        // wrapped in a HintViewAdapter and emitted once, and the view stub is not
                        // touched.
                        if (view != null) {
                            hintView = Observable2.just(new HintViewAdapter(context, view));
                        } else {
                            // Without a supplied view, the hint layout is inflated into the
                            // camerakit_hint_view_stub found in the view group.
                            Observable2 viewStub = ViewRxBindings.observeViewStub(R.id.camerakit_hint_view_stub, viewGroupProvider, null);
                            // Schedulers come from the parent component's lens core provider,
                            // tagged so that this source can be told apart from others.
                            LensStreamFactory schedulersProvider = ((DefaultLensesComponent) (ComponentScope) hintComponent.requireParentComponent()).getLensCoreProvider();
                            ListWrapper tag = new ListWrapper(Tags.of("HintComponent#attachToViewStub"));
                            SchedulerProvider3 schedulers = new SchedulerProvider3(tag, schedulersProvider.executorFactory);
                            int hintLayout = R.layout.camera_kit_lens_hint_view;
                            ValueMapper4 inflaterFactory = hintComponent.asyncLayoutInflaterFactory;
                            if (inflaterFactory == null) {
                                Preconditions5.throwUninitializedPropertyAccessException("asyncLayoutInflaterFactory");
                                // throwUninitializedPropertyAccessException is expected to throw.
                                // The extra throw marks the path as ending, so inflaterFactory is
                                // known non-null below.
                                throw null;
                            }
                            // Subscription and delivery both run on the ui scheduler, and
                            // replay().refCount() lets all subscribers share one inflation while
                            // any of them is subscribed.
                            hintView = viewStub.compose(new ViewStubInflateConfig(hintLayout, LensHintView.class, true, inflaterFactory, null, false, true,
                                    false)).replay().refCount().subscribeOn(schedulers.uiScheduler).observeOn(schedulers.uiScheduler);
                        }
                        hintComponent.hintView = hintView;
                    } else {
                        // Callers must accept SharedInstances.EMPTY in place of a hint component
                        // when hints are disabled.
                        result = SharedInstances.EMPTY;
                    }
                    return result;
                }
            case 104:
                {
                    AtomicReference externalOptions = this.component.externalOptions;
                    Preconditions5.checkParameterIsNotNull(externalOptions, "externalOptions");
                    HintsConfiguration hintsConfiguration = new HintsConfiguration();
                    // The options are read once per call. A later change to externalOptions does
                    // not reach a configuration already provided, and with no options the defaults
                    // are returned.
                    ExternalOptions options = (ExternalOptions) externalOptions.get();
                    if (options != null) {
                        Consumer hintsConfigurator = options.hintsConfigurator;
                        if (hintsConfigurator != null) {
                            hintsConfigurator.accept(hintsConfiguration);
                        }
                    }
                    return hintsConfiguration;
                }
            case 105:
                {
                    TextInputViewAttacher attachTextInput = (TextInputViewAttacher) this.component.attachTextInputProvider.get();
                    Preconditions5.checkParameterIsNotNull(attachTextInput, "attachTextInput");
                    return attachTextInput;
                }
            case 106:
                {
                    DefaultLensesComponent component = this.component;
                    Observable2 viewGroupProvider = (Observable2) component.viewGroupProvider.get();
                    CacheLoader lensDownloadStatusProvider = (CacheLoader) this.component.lensDownloadStatusProvider.get();
                    CameraUseCase cameraUseCase = (LensMarker) this.component.cameraUseCaseProvider.get();
                    LensesComponent.LoadingOverlay.Configuration configuration = (LensesComponent.LoadingOverlay.Configuration) this.component.loadingOverlayConfigurationProvider.get();
                    LensStreamFactory schedulersProvider = ((SourceComponent) this.component.componentHost).getLensCoreProvider();
                    Preconditions5.checkParameterIsNotNull(viewGroupProvider, "viewGroupProvider");
                    Preconditions5.checkParameterIsNotNull(lensDownloadStatusProvider, "lensDownloadStatusProvider");
                    Preconditions5.checkParameterIsNotNull(cameraUseCase, "cameraUseCase");
                    Preconditions5.checkParameterIsNotNull(configuration, "loadingOverlayConfiguration");
                    Preconditions5.checkParameterIsNotNull(schedulersProvider, "schedulersProvider");
                    Object result;
                    // A disabled loading overlay yields SharedInstances.EMPTY, and none of the
                    // streams below are set up.
                    if (configuration.getEnabled()) {
                        LoadingOverlayComponent overlayComponent = new LoadingOverlayComponent();
                        overlayComponent.parentComponent = component;
                        overlayComponent.parentScope = component;
                        // The overlay gets placeholders (an empty view stream, the idle download
                        // status provider and the same empty stream for applied lenses) before
                        // withViewStub runs. The real providers are assigned only afterwards.
                        EmptyObservable emptyStream = (EmptyObservable) (overlayComponent.viewStream = EmptyObservable.INSTANCE);
                        overlayComponent.downloadStatusProvider = IdleDownloadStatusProvider.INSTANCE;
                        overlayComponent.appliedLensStream = emptyStream;
                        LoadingOverlayComponent attachedComponent = (LoadingOverlayComponent) overlayComponent.withViewStub(ViewRxBindings.observeViewStub(R.id.camerakit_lens_loading_overlay_view_stub, viewGroupProvider, null));
                        result = attachedComponent;
                        // These assignments go to the component returned by withViewStub, not to
                        // overlayComponent. Keep them after that call.
                        attachedComponent.downloadStatusProvider = lensDownloadStatusProvider;
                        // Applied lenses are derived from the camera use case's lens events
                        // through AppliedLensMapper.
                        attachedComponent.appliedLensStream = cameraUseCase.getLensCore().map(AppliedLensMapper.INSTANCE);
                    } else {
                        result = SharedInstances.EMPTY;
                    }
                    return result;
                }
            case 107:
                {
                    AtomicReference externalOptions = this.component.externalOptions;
                    Preconditions5.checkParameterIsNotNull(externalOptions, "externalOptions");
                    LoadingOverlayConfigImpl loadingOverlayConfiguration = new LoadingOverlayConfigImpl();
                    // Same pattern as the hints configuration: a fresh object, mutated by the
                    // configurator only when both the options and the configurator are non-null.
                    ExternalOptions options = (ExternalOptions) externalOptions.get();
                    if (options != null) {
                        Consumer loadingOverlayConfigurator = options.loadingOverlayConfigurator;
                        if (loadingOverlayConfigurator != null) {
                            loadingOverlayConfigurator.accept(loadingOverlayConfiguration);
                        }
                    }
                    return loadingOverlayConfiguration;
                }
            default:
                // AssertionError(int) turns the index into its message, so the failing binding
                // shows up in the error.
                throw new AssertionError(this.providerIndex);
        }
    }

    @Override
    public final Object get() {
        int index = this.providerIndex;
        // bindings are split by hundreds: 0..99 here, 100..199 in provideExtended()
        int group = index / 100;
        // Bindings are split by hundreds, and Java integer division truncates toward zero. So 150
        // gives group 1 and goes to provideExtended(), and 250 gives group 2 and throws here. A
        // negative index such as -5 gives group 0 and reaches the default case of the switch
        // below.
        if (group != 0) {
            if (group != 1) {
                int failedIndex = this.providerIndex;
                throw new AssertionError(failedIndex);
            }
            return provideExtended();
        }
        // Shared across cases: optionIndex is the loop counter of case 17, and value and
        // configurator carry a configuration and its configurator to the tail after the switch.
        int optionIndex = 0;
        Object value;
        Consumer configurator;
        // Group 0 bindings. Most cases return directly. Only the three configuration cases (3, 8
        // and 31) can break out to the shared tail below the switch, which applies an external
        // configurator. Any new case that breaks must assign value and configurator first.
        switch (index) {
            case 0:
                {
                    RepositoryFactory repositoryFactory = DefaultLensesComponent.createRepositoryFactory(this.component);
                    CacheLoader lensDownloadStatusProvider = (CacheLoader) this.component.lensDownloadStatusProvider.get();
                    ValueMapper4 groupLensRepositoryProvider = (ValueMapper4) this.component.groupLensRepositoryProvider.get();
                    EventSink operationalMetricEventReporter = ((SourceComponent) this.component.componentHost).getBusinessMetricReporter();
                    DisposeOnClose disposeOnClose = (DisposeOnClose) this.component.disposeOnCloseProvider.get();
                    LensStreamFactory schedulersProvider = ((SourceComponent) this.component.componentHost).getLensCoreProvider();
                    Preconditions5.checkParameterIsNotNull(lensDownloadStatusProvider, "lensesDownloadStatusProvider");
                    Preconditions5.checkParameterIsNotNull(groupLensRepositoryProvider, "groupLensRepositoryProvider");
                    Preconditions5.checkParameterIsNotNull(operationalMetricEventReporter, "operationalMetricEventReporter");
                    Preconditions5.checkParameterIsNotNull(disposeOnClose, "disposeOnClose");
                    Preconditions5.checkParameterIsNotNull(schedulersProvider, "schedulersProvider");
                    // A disposeOnClose that is already disposed yields the Noop prefetcher. Then
                    // no child of disposeOnClose and no scheduler source is created for a closed
                    // component.
                    if (disposeOnClose.disposed) {
                        return LensesComponent.Prefetcher.Noop.INSTANCE;
                    }
                    // The prefetcher gets its own newChild of disposeOnClose rather than
                    // disposeOnClose itself, and only after the disposed check above.
                    DisposeOnClose prefetcherDisposeOnClose = CloseablesKt.newChild(disposeOnClose);
                    SchedulerProvider3 schedulers = schedulersProvider.createSource("DefaultLensesComponent.Module#prefetcher");
                    WallClock clock = WallClock.INSTANCE;
                    DefaultScheduler4 scheduler = DefaultScheduler4.INSTANCE;
                    return new LensPrefetcherImpl(repositoryFactory, lensDownloadStatusProvider, groupLensRepositoryProvider, clock, scheduler,
                            operationalMetricEventReporter, prefetcherDisposeOnClose, schedulers);
                }
            case 1:
                {
                    ValueProvider3 lensesContentComponent = this.component.lensesContentComponent;
                    Preconditions5.checkParameterIsNotNull(lensesContentComponent, "lensesContentComponent");
                    ScopedLensProvider lensProvider = new ScopedLensProvider(lensesContentComponent);
                    ProviderMode defaultMode = ProviderModes.DEFAULT;
                    SynchronizedLazy2 lazy = new SynchronizedLazy2(lensProvider, null);
                    // The content component is only wrapped here and not fetched. Cases 5 and 13
                    // follow the same pattern.
                    return new LazyDelegatingService(lazy);
                }
            case 2:
                {
                    DefaultLensesComponent component = this.component;
                    LensesComponent.Cache.Configuration configuration = (LensesComponent.Cache.Configuration) component.cacheConfigurationProvider.get();
                    DisposeOnClose disposeOnClose = (DisposeOnClose) this.component.disposeOnCloseProvider.get();
                    LensesStorage lensesStorage = this.component.lensesStorage;
                    Preconditions5.checkParameterIsNotNull(configuration, "cacheConfiguration");
                    Preconditions5.checkParameterIsNotNull(disposeOnClose, "disposeOnClose");
                    ConfigKey contentKey = LensCache.contentRatioConfig;
                    ComponentBuilder5 builder = new ComponentBuilder5();
                    builder.moduleType = component;
                    // 100 MiB, replaced below by the configured maximum size
                    Long defaultMaxSize = 104857600L;
                    // The default size is overwritten two lines below by the configured value,
                    // whatever that value is.
                    builder.lensContentMaxSize = defaultMaxSize;
                    builder.contentStorage = DefaultContentStorage.INSTANCE;
                    Long lensContentMaxSize = configuration.getLensContentMaxSize();
                    builder.lensContentMaxSize = lensContentMaxSize;
                    // Without lensesStorage the builder keeps DefaultContentStorage.
                    if (lensesStorage != null) {
                        builder.contentStorage = ContentStorages.wrap(lensesStorage);
                    }
                    LensCache lensCache = (LensCache) builder.build();
                    value = lensCache;
                    // The cache is built before it is registered with disposeOnClose, and the same
                    // instance is returned.
                    disposeOnClose.add(CloseablesKt.toDisposable(lensCache));
                    return value;
                }
            case 3:
                {
                    AtomicReference externalOptions = this.component.externalOptions;
                    Preconditions5.checkParameterIsNotNull(externalOptions, "externalOptions");
                    value = new CacheConfiguration();
                    ExternalOptions options = (ExternalOptions) externalOptions.get();
                    if (options != null) {
                        configurator = options.cacheConfigurator;
                        if (configurator != null) {
                            // Leaving the switch with break, instead of returning, sends the fresh
                            // CacheConfiguration to the shared tail, where the configurator is
                            // applied to it. Both value and configurator are assigned before this
                            // break, which Java's definite-assignment rule requires for the tail
                            // to compile.
                            break;
                        }
                    }
                    return value;
                }
            case 4:
                return new DisposeOnClose();
            case 5:
                {
                    ValueProvider3 lensesContentComponent = this.component.lensesContentComponent;
                    Preconditions5.checkParameterIsNotNull(lensesContentComponent, "lensesContentComponent");
                    CarouselContentAdapter contentAdapter = new CarouselContentAdapter(lensesContentComponent);
                    SynchronizedLazy2 lazy = new SynchronizedLazy2(contentAdapter, null);
                    return new LazyLensProvider(lazy);
                }
            case 6:
                {
                    DefaultLensesComponent component = this.component;
                    LensRepository customLensRepository = component.customLensRepository;
                    ValueProvider3 lensesContentComponent = component.lensesContentComponent;
                    SourceComponent componentHost = (SourceComponent) component.componentHost;
                    Context context = componentHost.context;
                    ApplicationInfoHolder channel = (ApplicationInfoHolder) componentHost.channelProvider.get();
                    Extension.Registry registry = ((SourceComponent) this.component.componentHost).getExtensionRegistry();
                    SourceFactory2 noNetworkTransformerProvider = (SourceFactory2) ((SourceComponent) this.component.componentHost).noNetworkTransformerProvider.get();
                    DisposeOnClose disposeOnClose = (DisposeOnClose) this.component.disposeOnCloseProvider.get();
                    LensStreamFactory schedulersProvider = ((SourceComponent) this.component.componentHost).getLensCoreProvider();
                    // All null checks run before the custom repository test, so a missing context,
                    // channel, transformer, disposeOnClose or schedulers provider still throws
                    // even when a custom repository is given. The registry is not checked and is
                    // passed on as it is.
                    Preconditions5.checkParameterIsNotNull(lensesContentComponent, "lensesContentComponent");
                    Preconditions5.checkParameterIsNotNull(context, "context");
                    Preconditions5.checkParameterIsNotNull(channel, "channel");
                    Preconditions5.checkParameterIsNotNull(noNetworkTransformerProvider, "noNetworkTransformerProvider");
                    Preconditions5.checkParameterIsNotNull(disposeOnClose, "disposeOnClose");
                    Preconditions5.checkParameterIsNotNull(schedulersProvider, "schedulersProvider");
                    // A custom lens repository replaces the group repository wholesale. It is only
                    // wrapped in CachedLensRepository, and no scheduler source or content cache is
                    // created.
                    if (customLensRepository != null) {
                        return new CachedLensRepository(customLensRepository);
                    }
                    SchedulerProvider3 schedulers = schedulersProvider.createSource("DefaultLensesComponent.Module#groupLensRepositoryProvider");
                    // Resolving the content cache here calls get() on the content component, which
                    // this code treats as a LensCache.
                    LensContentCache lensContentCache = (LensContentCache) ((LensCache) lensesContentComponent.get()).lensContentCacheProvider.get();
                    GroupLensRepositoryFactory repositoryFactory = new GroupLensRepositoryFactory(context, schedulers, registry, disposeOnClose, channel, noNetworkTransformerProvider);
                    return new GroupLensRepository(lensContentCache, repositoryFactory);
                }
            case 7:
                {
                    LensesComponent.Carousel.Configuration configuration = (LensesComponent.Carousel.Configuration) this.component.carouselConfigurationProvider.get();
                    LensRepository mainLensRepository = (LensRepository) this.component.mainLensRepositoryProvider.get();
                    DisposeOnClose disposeOnClose = (DisposeOnClose) this.component.disposeOnCloseProvider.get();
                    LensMarker cameraUseCase = (LensMarker) this.component.cameraUseCaseProvider.get();
                    Preconditions5.checkParameterIsNotNull(configuration, "carouselConfiguration");
                    Preconditions5.checkParameterIsNotNull(mainLensRepository, "mainLensRepository");
                    Preconditions5.checkParameterIsNotNull(disposeOnClose, "disposeOnClose");
                    Preconditions5.checkParameterIsNotNull(cameraUseCase, "cameraUseCase");
                    // A disabled carousel yields the Noop carousel, and no child of disposeOnClose
                    // is created for it.
                    if (configuration.getEnabled()) {
                        // The carousel gets its own newChild rather than disposeOnClose itself.
                        DisposeOnClose carouselDisposeOnClose = CloseablesKt.newChild(disposeOnClose);
                        return new DefaultLensCarousel(cameraUseCase, mainLensRepository, carouselDisposeOnClose);
                    }
                    return LensesComponent.Carousel.Noop.INSTANCE;
                }
            case 8:
                {
                    DefaultLensesComponent component = this.component;
                    Context context = ((SourceComponent) component.componentHost).context;
                    AtomicReference externalOptions = component.externalOptions;
                    InternalCarouselConfiguration internalConfiguration = (InternalCarouselConfiguration) component.internalCarouselConfigurationProvider.get();
                    Extension.Registry registry = ((SourceComponent) this.component.componentHost).getExtensionRegistry();
                    DisposeOnClose disposeOnClose = (DisposeOnClose) this.component.disposeOnCloseProvider.get();
                    Preconditions5.checkParameterIsNotNull(context, "context");
                    Preconditions5.checkParameterIsNotNull(externalOptions, "externalOptions");
                    Preconditions5.checkParameterIsNotNull(internalConfiguration, "internalCarouselConfiguration");
                    Preconditions5.checkParameterIsNotNull(disposeOnClose, "disposeOnClose");
                    Resources resources = context.getResources();
                    Preconditions5.checkExpressionValueIsNotNull(resources, "context.resources");
                    DefaultCarouselConfiguration defaultConfiguration = new DefaultCarouselConfiguration(resources, internalConfiguration);
                    // Precedence: the extension point's value, but only when the registry, the
                    // point and its value are all non-null. Otherwise the default configuration
                    // built from resources is used. A null registry skips the extension lookup
                    // entirely.
                    if (registry != null) {
                        // The extension key is the class string with " (Kotlin reflection is not
                        // available)" removed and every "$" turned into ".". For example
                        // "…LensesComponent$Carousel$Configuration (Kotlin reflection is not
                        // available)" becomes "…LensesComponent.Carousel.Configuration". Changing
                        // this string changes which extensions match.
                        Extension.Point point = registry.extend(defaultConfiguration,
                                Strings.replace(Strings.replace(Reflection.classOf(LensesComponent.Carousel.Configuration.class).toString(),
                                " (Kotlin reflection is not available)", ""), "$", "."), null);
                        if (point != null) {
                            // The point is handed to disposeOnClose as soon as it exists, even
                            // when its value turns out to be null and the default is used.
                            disposeOnClose.add(CloseablesKt.toDisposable(point));
                            LensesComponent.Carousel.Configuration extendedConfiguration = (LensesComponent.Carousel.Configuration) point.getValue();
                            if (extendedConfiguration != null) {
                                value = extendedConfiguration;
                            } else {
                                value = defaultConfiguration;
                            }
                        } else {
                            value = defaultConfiguration;
                        }
                    } else {
                        value = defaultConfiguration;
                    }
                    ExternalOptions options = (ExternalOptions) externalOptions.get();
                    if (options != null) {
                        configurator = options.carouselConfigurator;
                        if (configurator != null) {
                            // This also ends at the shared tail, so the configurator mutates
                            // whichever carousel configuration was chosen above: the extension's
                            // value or the default one. With no options or no configurator, that
                            // configuration is returned as is.
                            break;
                        }
                    }
                    return value;
                }
            case 9:
                return DefaultLensesComponentModule.provideInternalCarouselConfiguration((DisposeOnClose) this.component.disposeOnCloseProvider.get());
            case 10:
                {
                    ValueMapper4 groupLensRepositoryProvider = (ValueMapper4) this.component.groupLensRepositoryProvider.get();
                    ApplicableLensRepository applicableLensRepository = (ApplicableLensRepository) this.component.applicableLensRepositoryProvider.get();
                    // Assigned early so that value both feeds the null check under the name
                    // "applicableLensRepository" and acts as the fallback result when no group
                    // repository is found.
                    value = applicableLensRepository;
                    LensesComponent.Carousel.Configuration configuration = (LensesComponent.Carousel.Configuration) this.component.carouselConfigurationProvider.get();
                    LensStreamFactory schedulersProvider = ((SourceComponent) this.component.componentHost).getLensCoreProvider();
                    InternalCarouselConfiguration internalConfiguration = (InternalCarouselConfiguration) this.component.internalCarouselConfigurationProvider.get();
                    Preconditions5.checkParameterIsNotNull(groupLensRepositoryProvider, "groupLensRepositoryProvider");
                    Preconditions5.checkParameterIsNotNull(value, "applicableLensRepository");
                    Preconditions5.checkParameterIsNotNull(configuration, "carouselConfiguration");
                    Preconditions5.checkParameterIsNotNull(schedulersProvider, "schedulersProvider");
                    Preconditions5.checkParameterIsNotNull(internalConfiguration, "internalCarouselConfiguration");
                    SchedulerProvider3 schedulers = schedulersProvider.createSource("DefaultLensesComponent.Module#mainLensRepository");
                    // With dynamic groups, repository creation is deferred to
                    // MainLensRepositoryProvider on the io scheduler. The static group list below
                    // is then not read at all.
                    if (internalConfiguration.dynamicGroups) {
                        MainLensRepositoryFactory repositoryFactory = new MainLensRepositoryFactory(configuration, schedulers, applicableLensRepository, groupLensRepositoryProvider);
                        TaskScheduler ioScheduler = schedulers.ioScheduler;
                        return new MainLensRepositoryProvider(ioScheduler, repositoryFactory, true);
                    }
                    // Static groups: one repository is looked up per observed group id. Ids the
                    // provider maps to null are skipped rather than failing.
                    Iterable observedGroupIds = configuration.getObservedGroupIds();
                    ArrayList groupRepositories = new ArrayList<>();
                    for (String groupId : (Iterable<String>) observedGroupIds) {
                        LensRepository groupRepository = (LensRepository) groupLensRepositoryProvider.apply(groupId);
                        if (groupRepository != null) {
                            groupRepositories.add(groupRepository);
                        }
                    }
                    // If no group produced a repository, including an empty id list, value is
                    // still the applicableLensRepository set above and is returned as the main
                    // repository.
                    if (!groupRepositories.isEmpty()) {
                        // Only reached with at least one group repository. The list order follows
                        // the iteration order of getObservedGroupIds().
                        value = ThrottledSourceFactory.createThrottledSource(groupRepositories, schedulers, true, 12);
                    }
                    return value;
                }
            case 11:
                return new ApplicableLensRepository();
            case 12:
                {
                    DefaultLensesComponent component = this.component;
                    LensRepository mainLensRepository = (LensRepository) component.mainLensRepositoryProvider.get();
                    CacheLoader lensDownloadStatusProvider = (CacheLoader) this.component.lensDownloadStatusProvider.get();
                    MapperFunction lensContentInfoProvider = (MapperFunction) this.component.lensContentInfoProvider.get();
                    LensStreamFactory schedulersProvider = ((SourceComponent) this.component.componentHost).getLensCoreProvider();
                    DefaultLensesComponent owner = this.component;
                    EventSink eventSink = owner.eventSink;
                    LensMarker customCameraUseCase = owner.customCameraUseCase;
                    Preconditions5.checkParameterIsNotNull(mainLensRepository, "mainLensRepository");
                    Preconditions5.checkParameterIsNotNull(lensDownloadStatusProvider, "lensDownloadStatusProvider");
                    Preconditions5.checkParameterIsNotNull(lensContentInfoProvider, "lensContentInfoProvider");
                    Preconditions5.checkParameterIsNotNull(schedulersProvider, "schedulersProvider");
                    // A custom camera use case is returned untouched. Only the default use case is
                    // wrapped in MetricsReporter.
                    if (customCameraUseCase == null) {
                        SchedulerProvider3 schedulers = schedulersProvider.createSource("DefaultLensesComponent.cameraKitCameraUseCase");
                        Observable2 lensSession = component.observeLensSession();
                        FrameSource configurationRepository = component.getConfigurationRepository();
                        CameraLensUseCaseFactory cameraUseCase = new CameraLensUseCaseFactory(lensSession, mainLensRepository, configurationRepository, lensDownloadStatusProvider, schedulers);
                        // observeLensSession() is called a second time, so the reporter receives
                        // its own stream and does not share the one given to the use case.
                        Observable2 reportedLensSession = component.observeLensSession();
                        EventSink sessionEventSink = component.getSessionEventSink();
                        EventSink primaryEventSink = component.getPrimaryEventSink();
                        WallClock clock = WallClock.INSTANCE;
                        DefaultScheduler4 scheduler = DefaultScheduler4.INSTANCE;
                        return new MetricsReporter(cameraUseCase, reportedLensSession, mainLensRepository, lensDownloadStatusProvider, lensContentInfoProvider,
                                sessionEventSink, primaryEventSink, eventSink, clock, scheduler);
                    }
                    return customCameraUseCase;
                }
            case 13:
                {
                    ValueProvider3 lensesContentComponent = this.component.lensesContentComponent;
                    Preconditions5.checkParameterIsNotNull(lensesContentComponent, "lensesContentComponent");
                    ConfigSupplier configSupplier = new ConfigSupplier(lensesContentComponent);
                    SynchronizedLazy2 lazy = new SynchronizedLazy2(configSupplier, null);
                    return new LensLookup(lazy);
                }
            case 14:
                {
                    value = (AudioMuteControl) this.component.defaultLensesAudioProvider.get();
                    DisposeOnClose disposeOnClose = (DisposeOnClose) this.component.disposeOnCloseProvider.get();
                    Preconditions5.checkParameterIsNotNull(value, "defaultLensesAudio");
                    Preconditions5.checkParameterIsNotNull(disposeOnClose, "disposeOnClose");
                    // Once disposeOnClose is disposed, callers get the Noop audio instead of the
                    // shared AudioMuteControl. The null check on the real instance still runs
                    // first.
                    if (disposeOnClose.disposed) {
                        value = LensesComponent.Audio.Noop.INSTANCE;
                    }
                    return value;
                }
            case 15:
                {
                    DisposeOnClose disposeOnClose = (DisposeOnClose) this.component.disposeOnCloseProvider.get();
                    Preconditions5.checkParameterIsNotNull(disposeOnClose, "disposeOnClose");
                    return new AudioMuteControl(disposeOnClose);
                }
            case 16:
                {
                    FrameSource inMemoryRepository = (FrameSource) this.component.inMemoryConfigurationRepositoryProvider.get();
                    FrameSource circumstanceEngineRepository = (FrameSource) this.component.circumstanceEngineConfigurationRepositoryProvider.get();
                    Preconditions5.checkParameterIsNotNull(inMemoryRepository, "inMemoryConfigurationRepository");
                    Preconditions5.checkParameterIsNotNull(circumstanceEngineRepository, "circumstanceEngineConfigurationRepository");
                    Set repositories = Sets.setOf(new FrameSource[]{inMemoryRepository, circumstanceEngineRepository});
                    return new CompositeConfigRepository(repositories);
                }
            case 17:
                {
                    // Fixed defaults for the lens options. The array length, the loop bound and
                    // the map capacity are all 5 and must change together.
                    LensOption[] options = new LensOption[5];
                    DoubleKey resolveModeKey = DoubleKey.LENSES_ARCHIVE_RESOLVE_MODE;
                    options[0] = new LensOption(resolveModeKey, "LNS_ZSTD");
                    DoubleKey forceReloadKey = DoubleKey.LENSES_ARCHIVE_FORCE_RELOAD;
                    Boolean forceReload = Boolean.TRUE;
                    options[1] = new LensOption(forceReloadKey, forceReload);
                    DoubleKey profilingModeKey = DoubleKey.LENSCORE_PROFILING_MODE;
                    options[2] = new LensOption(profilingModeKey, "NONE");
                    DoubleKey profilingMethodKey = DoubleKey.LENSCORE_PROFILING_METHOD;
                    options[3] = new LensOption(profilingMethodKey, "STATISTICAL");
                    DoubleKey eglContextCheckKey = DoubleKey.LENSES_EGL_CONTEXT_CHECK_ENABLED;
                    Boolean eglContextCheck = Boolean.FALSE;
                    options[4] = new LensOption(eglContextCheckKey, eglContextCheck);
                    int capacity = Maps.capacity(5);
                    // LinkedHashMap keeps the options in the order listed. A repeated key would
                    // keep its first position but take the later value.
                    Map optionsMap = new LinkedHashMap<>(capacity);
                    for (; optionIndex < 5; optionIndex++) {
                        LensOption option = options[optionIndex];
                        optionsMap.put(option.key, option.value);
                    }
                    return new CacheRepository(optionsMap);
                }
            case 18:
                {
                    CoreResource cofConfigurationMapProvider = (CoreResource) ((SourceComponent) this.component.componentHost).cofConfigurationMapProvider.get();
                    Preconditions5.checkParameterIsNotNull(cofConfigurationMapProvider, "cofConfigurationMapProvider");
                    return new FlowSourceAdapter(cofConfigurationMapProvider);
                }
            case 19:
                {
                    WrappableFlowable lensCoreSubject = (WrappableFlowable) this.component.lensCoreSubjectProvider.get();
                    Preconditions5.checkParameterIsNotNull(lensCoreSubject, "lensCoreSubject");
                    return new LensCoreSubjectProvider(lensCoreSubject);
                }
            case 20:
                return LensesRxFactory.create();
            case 21:
                {
                    DefaultLensesComponent component = this.component;
                    Observable2 appInBackground = component.appInBackground;
                    WrappableFlowable cameraLifecycle = (WrappableFlowable) component.cameraLifecycleProvider.get();
                    Preconditions5.checkParameterIsNotNull(appInBackground, "appInBackground");
                    Preconditions5.checkParameterIsNotNull(cameraLifecycle, "cameraLifecycle");
                    // combineLatest emits only after both the background flag and the camera
                    // lifecycle have emitted, then again on each change of either.
                    return Observable2.combineLatest(appInBackground, cameraLifecycle, new ConditionalMerger());
                }
            case 22:
                // The subject is serialized so that emissions from several threads are delivered
                // one at a time.
                return LensesRxFactory.createDefault(DefaultInstance.INSTANCE).toSerialized();
            case 23:
                {
                    DefaultLensesComponent component = this.component;
                    LensCoreComponent lensCoreWithImageProcessor = component.lensCoreWithImageProcessor;
                    Transformer3 lensCoreObservableTransformer = (Transformer3) component.lensCoreObservableTransformerProvider.get();
                    LensAdjustmentsComponent lensAdjustmentsComponent = (LensAdjustmentsComponent) this.component.lensAdjustmentsComponentProvider.get();
                    LensCoreInstance presetLensCore = this.component.presetLensCore;
                    // This check runs even when presetLensCore is set and the image-processor
                    // stream is not used.
                    Preconditions5.checkParameterIsNotNull(lensCoreWithImageProcessor, "lensCoreWithImageProcessor");
                    Preconditions5.checkParameterIsNotNull(lensCoreObservableTransformer, "lensCoreObservableTransformer");
                    Preconditions5.checkParameterIsNotNull(lensAdjustmentsComponent, "lensAdjustmentsComponent");
                    // A preset lens core is used as a single value and takes precedence over the
                    // image-processor stream. Both paths then pass through
                    // lensCoreObservableTransformer first and the adjustments transformer second.
                    return (presetLensCore != null ? Observable2.just(presetLensCore)
                            : ((Observable2) lensCoreWithImageProcessor.get()).map(LensCoreExtractor.INSTANCE))
                            .compose(lensCoreObservableTransformer)
                            .compose((AdjustmentsTransformer) lensAdjustmentsComponent.transformerProvider.get());
                }
            case 24:
                return DefaultLensesComponentModule.provideProcessedLensCore((LensesScheduler) this.component.lensesSchedulerProvider.get(),
                        (LensesProcessorFactory) this.component.lensesProcessorFactoryProvider.get(),
                        (LensProcessorFacade) ((SourceComponent) this.component.componentHost).surfaceLosesProvider.get(),
                        (LensHolder2) ((SourceComponent) this.component.componentHost).surfaceOwnerProvider.get(),
                        (Gles20Wrapper) ((SourceComponent) this.component.componentHost).glContextOwnerProvider.get(),
                        (WrappableFlowable) this.component.cameraLifecycleProvider.get(),
                        (ErrorMapper) this.component.errorMapperProvider.get(),
                        (Observable2) this.component.inputFrameRotationProvider.get(),
                        (Observable2) this.component.displayRotationProvider.get(),
                        ((SourceComponent) this.component.componentHost).getLensCoreProvider(),
                        (FrameSource) this.component.compositeConfigurationRepositoryProvider.get());
            case 25:
                {
                    DefaultLensesComponent component = this.component;
                    LensesProcessorFactory lensesProcessorFactory = (LensesProcessorFactory) component.lensesProcessorFactoryProvider.get();
                    LensesStorage lensesStorage = (LensesStorage) this.component.lensesStorageProvider.get();
                    ErrorMapper errorMapper = (ErrorMapper) this.component.errorMapperProvider.get();
                    TouchListener touchListener = (TouchListener) this.component.touchListenerProvider.get();
                    Observable2 inputFrameRotation = (Observable2) this.component.inputFrameRotationProvider.get();
                    Observable2 displayRotation = (Observable2) this.component.displayRotationProvider.get();
                    TrackingConfiguration trackingConfiguration = (TrackingConfiguration) this.component.trackingConfigurationProvider.get();
                    DefaultLensesComponent owner = this.component;
                    // The leading 3 matches the three processors that follow, in order:
                    // adjustments, lens core, remapping. Keep the count in step if a processor is
                    // added or removed.
                    return DefaultLensesComponentModule.provideLensCoreComponent(component, lensesProcessorFactory, lensesStorage, errorMapper,
                            touchListener, inputFrameRotation, displayRotation, trackingConfiguration,
                            ImmutableCollection2.of(3, (ValueMapper4) owner.adjustmentsProcessorProvider.get(),
                                    (ValueMapper4) owner.lensCoreProcessorProvider.get(),
                                    (ValueMapper4) owner.remappingProcessorProvider.get()),
                            (RenderListener) this.component.renderListenerProvider.get(),
                            (DisposeOnClose) this.component.disposeOnCloseProvider.get(),
                            ((SourceComponent) this.component.componentHost).getExtensionRegistry());
                }
            case 26:
                {
                    Context context = ((SourceComponent) this.component.componentHost).context;
                    Preconditions5.checkParameterIsNotNull(context, "context");
                    File filesDir = context.getFilesDir();
                    File documentsDir = new File(filesDir, "camera_kit_lens_sdk_documents");
                    File cacheDir = context.getCacheDir();
                    File sdkCacheDir = new File(cacheDir, "camera_kit_lens_sdk_cache");
                    File dataFilesDir = context.getFilesDir();
                    File dataDir = new File(dataFilesDir, "camera_kit_lens_sdk_data");
                    // New storage layout: documents and data go under the files directory, and the
                    // cache goes under the cache directory.
                    LensCoreStorageConfig storageConfig = new LensCoreStorageConfig(documentsDir, sdkCacheDir, dataDir);
                    File legacyFilesDir = context.getFilesDir();
                    File legacySdkDir = new File(legacyFilesDir, "looksery_sdk");
                    File legacyCacheRoot = context.getCacheDir();
                    File legacyCacheDir = new File(legacyCacheRoot, "looksery_cache");
                    File legacyUserDataRoot = context.getFilesDir();
                    File legacyUserDataDir = new File(legacyUserDataRoot, "looksery_user_data_cache");
                    // The older directory names are passed alongside the new ones, in the same
                    // documents, cache, user data order.
                    LensCoreStorageConfig legacyStorageConfig = new LensCoreStorageConfig(legacySdkDir, legacyCacheDir, legacyUserDataDir);
                    CustomCountLimit countLimit = new CustomCountLimit(1);
                    return new LensesProcessorFactory(storageConfig, legacyStorageConfig, countLimit);
                }
            case 27:
                {
                    Consumer errorHandler = (Consumer) ((SourceComponent) this.component.componentHost).errorHandlerProvider.get();
                    Preconditions5.checkParameterIsNotNull(errorHandler, "errorHandler");
                    return new ErrorMapper(errorHandler);
                }
            case 28:
                value = (TouchEventHandler) this.component.restartTrackingOnSingleTapProvider.get();
                Preconditions5.checkParameterIsNotNull(value, "restartTrackingOnSingleTap");
                return value;
            case 29:
                return DefaultLensesComponentModule.provideRestartTrackingOnSingleTap(this.component.lensCoreProvider);
            case 30:
                {
                    DefaultLensesComponent component = this.component;
                    Context context = ((SourceComponent) component.componentHost).context;
                    LensesComponent.Processor.Configuration configuration = (LensesComponent.Processor.Configuration) component.processorConfigurationProvider.get();
                    Preconditions5.checkParameterIsNotNull(context, "context");
                    Preconditions5.checkParameterIsNotNull(configuration, "processorConfiguration");
                    LensesComponent.Processor.InputFrameRotationBehavior inputFrameRotationBehavior = configuration.getInputFrameRotationBehavior();
                    // USE_SCREEN_ORIENTATION yields a stream with no values and
                    // ASSUME_PORTRAIT_ORIENTATION a single 0. Any other behavior observes the
                    // device rotation.
                    switch (inputFrameRotationBehavior) {
                        case USE_SCREEN_ORIENTATION:
                            return EmptyObservable.INSTANCE;
                        case ASSUME_PORTRAIT_ORIENTATION:
                            return Observable2.just(0);
                        default:
                            // replay().refCount() shares one rotation observation among the
                            // current subscribers instead of registering once per subscriber.
                            return DisplayRotationKt.observeRotation(context, RotationDegreesMapper.INSTANCE).replay().refCount();
                    }
                }
            case 31:
                {
                    AtomicReference externalOptions = this.component.externalOptions;
                    Preconditions5.checkParameterIsNotNull(externalOptions, "externalOptions");
                    value = new ProcessorConfigurationImpl();
                    ExternalOptions options = (ExternalOptions) externalOptions.get();
                    if (options != null) {
                        configurator = options.processorConfigurator;
                        if (configurator != null) {
                            // Same shared tail as the cache and carousel configurations: the
                            // processor configurator mutates the fresh ProcessorConfigurationImpl
                            // before it is returned.
                            break;
                        }
                    }
                    return value;
                }
            case 32:
                {
                    Context context = ((SourceComponent) this.component.componentHost).context;
                    Preconditions5.checkParameterIsNotNull(context, "context");
                    return DisplayRotationKt.observeDisplayRotation(context);
                }
            case 33:
                return DefaultLensesComponentModule.provideTrackingConfiguration((LensesComponent.Processor.Configuration) this.component.processorConfigurationProvider.get());
            case 34:
                {
                    LensAdjustmentsComponent lensAdjustmentsComponent = (LensAdjustmentsComponent) this.component.lensAdjustmentsComponentProvider.get();
                    Preconditions5.checkParameterIsNotNull(lensAdjustmentsComponent, "lensAdjustmentsComponent");
                    return (ValueMapper4) lensAdjustmentsComponent.optionsProvider.get();
                }
            case 35:
                {
                    DefaultLensesComponent component = this.component;
                    return DefaultLensesComponentModule.provideLensAdjustmentsComponent(component, DefaultLensesComponent.adjustmentsInputOf(component),
                            DefaultLensesComponent.adjustmentsOptionsOf(this.component),
                            (DisposeOnClose) DefaultLensesComponent.disposeOnCloseProviderOf(this.component).get());
                }
            case 36:
                // From here on, each binding delegates to DefaultLensesComponentModule. Its
                // arguments are fetched from the component's providers in parameter order before
                // the call.
                return DefaultLensesComponentModule.provideLensCoreProcessor(DefaultLensesComponent.lensCoreOf(this.component),
                        DefaultLensesComponent.lensCoreWrapperOf(this.component),
                        (EventSink) ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).crashesHandlerProvider.get(),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getBusinessMetricReporter(),
                        DefaultLensesComponent.imageProcessorOf(this.component), DefaultLensesComponent.clockOf(this.component));
            case 37:
                return DefaultLensesComponentModule.provideLandmarkersUriHandler(
                        (ApplicationInfoHolder) ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).channelProvider.get(),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getLensCoreProvider(),
                        (SourceFactory2) ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).noNetworkTransformerProvider.get());
            case 38:
                return DefaultLensesComponentModule.provideRemappingProcessor(
                        (LensRepository) DefaultLensesComponent.sessionLensRepositoryProviderOf(this.component).get(),
                        DefaultLensesComponent.externalOptionsOf(this.component),
                        (ErrorMapper) DefaultLensesComponent.errorMapperProviderOf(this.component).get(),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getBusinessMetricReporter());
            case 39:
                return DefaultLensesComponentModule.provideAdjustableLensRepository(
                        (LensRepository) DefaultLensesComponent.mainLensRepositoryProviderOf(this.component).get(),
                        (LensAdjustmentsComponent) DefaultLensesComponent.lensAdjustmentsComponentProviderOf(this.component).get(),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getLensCoreProvider());
            case 40:
                return DefaultLensesComponentModule.provideCrashCounter(
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getBusinessMetricReporter(),
                        (EventSink) ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).crashesHandlerProvider.get());
            case 41:
                return DefaultLensesComponentModule.provideFilterContextTransformer(DefaultLensesComponent.trackerFilterContextOf(this.component));
            case 42:
                return DefaultLensesComponentModule.provideLaunchParametersLoader(
                        (LensesLoader) DefaultLensesComponent.lensesLoaderProviderOf(this.component).get(),
                        (ValueMapper4) DefaultLensesComponent.launchParametersRepositoryProviderOf(this.component).get());
            case 43:
                return DefaultLensesComponentModule.provideLensesLoader(DefaultLensesComponent.frameSinkOf(this.component),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getApplication(),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getLensCoreProvider());
            case 44:
                return DefaultLensesComponentModule.provideLaunchParametersRepository(
                        (LaunchParametersProvider) DefaultLensesComponent.launchParametersProviderOf(this.component).get());
            case 45:
                return DefaultLensesComponentModule.provideLaunchParametersProvider(
                        (JsonSerializer) ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).jsonProvider.get());
            case 46:
                return DefaultLensesComponentModule.provideConditionalFilterTransformer(DefaultLensesComponent.mainExecutorOf(this.component),
                        DefaultLensesComponent.rendererOf(this.component),
                        (LensAdjustmentsComponent) DefaultLensesComponent.lensAdjustmentsComponentProviderOf(this.component).get(),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getLensCoreProvider());
            case 47:
                return DefaultLensesComponentModule.provideDownloadPriorityController(
                        (WrappableFlowable) DefaultLensesComponent.downloadPrioritySubjectProviderOf(this.component).get());
            case 48:
                return DefaultLensesComponentModule.provideDownloadPrioritySubject();
            case 49:
                return DefaultLensesComponentModule.provideAudioProcessorSource(
                        (AudioProcessor) DefaultLensesComponent.audioProcessorProviderOf(this.component).get());
            case 50:
                return DefaultLensesComponentModule.provideAudioProcessor(
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getAudioProcessorSource());
            case 51:
                return DefaultLensesComponentModule.provideUserContextSource(
                        (UserContextProcessor) DefaultLensesComponent.userContextProcessorProviderOf(this.component).get());
            case 52:
                return DefaultLensesComponentModule.provideUserContextProcessor(
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getUserDataSource(),
                        (Observable2) DefaultLensesComponent.lensCoreProviderOf(this.component).get());
            case 53:
                return DefaultLensesComponentModule.provideLocationContextSource(
                        (LocationContextProcessor) DefaultLensesComponent.locationContextProcessorProviderOf(this.component).get());
            case 54:
                return DefaultLensesComponentModule.provideLocationContextProcessor(
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getLocationSource(),
                        (Observable2) DefaultLensesComponent.lensCoreProviderOf(this.component).get());
            case 55:
                return DefaultLensesComponentModule.provideScreenRegionSource(
                        (ScreenZonesProcessor) DefaultLensesComponent.screenZonesProcessorProviderOf(this.component).get());
            case 56:
                return DefaultLensesComponentModule.provideScreenZonesProcessor(
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getScreenRegionSource(),
                        (Observable2) DefaultLensesComponent.safeRenderAreaProviderOf(this.component).get(),
                        (SafeRenderAreaConsumer) DefaultLensesComponent.safeRenderAreaConsumerProviderOf(this.component).get());
            case 57:
                return DefaultLensesComponentModule.provideCameraLifecycleSubject(
                        (Observable2) DefaultLensesComponent.resumeSignalProviderOf(this.component).get());
            case 58:
                return DefaultLensesComponentModule.provideSafeRenderAreaConsumer(
                        (WrappableFlowable) DefaultLensesComponent.safeRenderAreaSubjectProviderOf(this.component).get());
            case 59:
                return DefaultLensesComponentModule.provideSafeRenderAreaSubject();
            case 60:
                return DefaultLensesComponentModule.provideMediaProcessorSource(
                        (DefaultLensMediaProcessor) DefaultLensesComponent.mediaProcessorProviderOf(this.component).get());
            case 61:
                return DefaultLensesComponentModule.provideMediaProcessor(
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getMediaProcessorSource(),
                        (Observable2) DefaultLensesComponent.lensCoreProviderOf(this.component).get(),
                        (LensesComponent.MediaPicker.Configuration) DefaultLensesComponent.mediaPickerConfigurationProviderOf(this.component).get(),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getLensCoreProvider());
            case 62:
                return DefaultLensesComponentModule.provideMediaPickerConfiguration(
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getExtensionRegistry(),
                        DefaultLensesComponent.externalOptionsOf(this.component),
                        (DisposeOnClose) DefaultLensesComponent.disposeOnCloseProviderOf(this.component).get());
            case 63:
                return DefaultLensesComponentModule.provideLaunchParamsReset(DefaultLensesComponent.launchParamsResetSignalOf(this.component),
                        (LaunchParametersProvider) DefaultLensesComponent.launchParametersProviderOf(this.component).get());
            case 64:
                return DefaultLensesComponentModule.provideMultiOptionAdjustments(
                        (LensAdjustmentsComponent) DefaultLensesComponent.lensAdjustmentsComponentProviderOf(this.component).get());
            case 65:
                return DefaultLensesComponentModule.provideCarouselComponent(
                        (LensesComponent.Carousel.Configuration) DefaultLensesComponent.carouselConfigurationProviderOf(this.component).get(),
                        (Observable2) DefaultLensesComponent.resumeSignalProviderOf(this.component).get(),
                        (CacheLoader) DefaultLensesComponent.lensDownloadStatusProviderOf(this.component).get(),
                        (Consumer) DefaultLensesComponent.priorityConsumerProviderOf(this.component).get(),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getLensCoreProvider(),
                        (WrappableFlowable) DefaultLensesComponent.lensCoreSubjectProviderOf(this.component).get(),
                        DefaultLensesComponent.cameraUseCaseProviderOf(this.component),
                        (Observable2) DefaultLensesComponent.lensCoreProviderOf(this.component).get(),
                        (InternalCarouselConfiguration) DefaultLensesComponent.internalCarouselConfigurationProviderOf(this.component).get(),
                        (LensRepository) DefaultLensesComponent.mainLensRepositoryProviderOf(this.component).get(),
                        (Observable2) DefaultLensesComponent.compositeViewProviderOf(this.component).get(), this.component);
            case 66:
                return DefaultLensesComponentModule.provideEventSubject();
            case 67:
                return DefaultLensesComponentModule.provideCompositeViewStream(DefaultLensesComponent.viewsSchedulerOf(this.component),
                        (ValueMapper4) ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).compositeViewProvider.get(),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getLensCoreProvider());
            case 68:
                return DefaultLensesComponentModule.provideUserProcessor(
                        (UserContextProcessor) DefaultLensesComponent.userContextProcessorProviderOf(this.component).get());
            case 69:
                return DefaultLensesComponentModule.provideLocationProcessor(
                        (LocationContextProcessor) DefaultLensesComponent.locationContextProcessorProviderOf(this.component).get());
            case 70:
                return DefaultLensesComponentModule.provideScreenZonesFeature(
                        (Observable2) DefaultLensesComponent.compositeViewProviderOf(this.component).get(),
                        (SafeRenderAreaConsumer) DefaultLensesComponent.safeRenderAreaConsumerProviderOf(this.component).get(),
                        (Observable2) DefaultLensesComponent.screenZonesSignalProviderOf(this.component).get(),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getLensCoreProvider());
            case 71:
                return DefaultLensesComponentModule.provideTextInputStream(
                        (TextInputViewAttacher) DefaultLensesComponent.textInputProviderOf(this.component).get());
            case 72:
                {
                    DefaultLensesComponent component = this.component;
                    return DefaultLensesComponentModule.provideTextInputComponent(component,
                            (Observable2) DefaultLensesComponent.compositeViewProviderOf(component).get(),
                            (ValueMapper4) ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).compositeViewProvider.get());
                }
            case 73:
                return DefaultLensesComponentModule.provideLensRegistryFeature(
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getExtensionRegistry(),
                        (Observable2) DefaultLensesComponent.lensCoreProviderOf(this.component).get());
            case 74:
                return DefaultLensesComponentModule.provideRegistryLensFeature(
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getExtensionRegistry(),
                        (LensRepository) DefaultLensesComponent.mainLensRepositoryProviderOf(this.component).get());
            case 75:
                return DefaultLensesComponentModule.provideScreenRegion(
                        (ScreenZonesProcessor) DefaultLensesComponent.screenZonesProcessorProviderOf(this.component).get());
            case 76:
                return DefaultLensesComponentModule.provideMediaProcessorFeature(
                        (DefaultLensMediaProcessor) DefaultLensesComponent.mediaProcessorProviderOf(this.component).get());
            case 77:
                return DefaultLensesComponentModule.provideBusinessRequestContextProcessor(
                        (Observable2) DefaultLensesComponent.lensCoreProviderOf(this.component).get(),
                        (Observable2) DefaultLensesComponent.resumeSignalProviderOf(this.component).get(),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getBusinessMetricReporter());
            case 78:
                return DefaultLensesComponentModule.provideBusinessMetricFeature(
                        (Observable2) DefaultLensesComponent.lensCoreProviderOf(this.component).get(),
                        (EventSink) ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).crashesHandlerProvider.get());
            case 79:
                return DefaultLensesComponentModule.provideLensLoadLatencyFeature(
                        (Observable2) DefaultLensesComponent.thumbnailSignalProviderOf(this.component).get(),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getBusinessMetricReporter());
            case 80:
                return DefaultLensesComponentModule.provideLensResetFeature(
                        (Observable2) DefaultLensesComponent.lensCoreProviderOf(this.component).get());
            case 81:
                return DefaultLensesComponentModule.provideLensUsageMetricsFeature(
                        (Observable2) DefaultLensesComponent.lensCoreProviderOf(this.component).get(),
                        (LensRepository) DefaultLensesComponent.mainLensRepositoryProviderOf(this.component).get(),
                        (Observable2) DefaultLensesComponent.resumeSignalProviderOf(this.component).get(),
                        (Observable2) DefaultLensesComponent.thumbnailSignalProviderOf(this.component).get(),
                        (EventSink) ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).crashesHandlerProvider.get(),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getLensCoreProvider(),
                        DefaultLensesComponent.executorOf(this.component),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getApplication());
            case 82:
                return DefaultLensesComponentModule.provideRestartTrackingFeature(
                        (TouchEventHandler) DefaultLensesComponent.restartTrackingOnSingleTapProviderOf(this.component).get());
            case 83:
                return DefaultLensesComponentModule.provideCarouselTapFeature(
                        (LensesComponent.Carousel.Configuration) DefaultLensesComponent.carouselConfigurationProviderOf(this.component).get(),
                        (Observable2) DefaultLensesComponent.compositeViewProviderOf(this.component).get(),
                        DefaultLensesComponent.externalOptionsOf(this.component),
                        (LensMarker) DefaultLensesComponent.cameraUseCaseProviderOf(this.component).get());
            case 84:
                return DefaultLensesComponentModule.provideCarouselFeature(
                        (LensesComponent.Carousel.Configuration) DefaultLensesComponent.carouselConfigurationProviderOf(this.component).get(),
                        (LensMarker) DefaultLensesComponent.cameraUseCaseProviderOf(this.component).get());
            case 85:
                return DefaultLensesComponentModule.provideWatermarkRenderer(DefaultLensesComponent.rendererOf(this.component),
                        (LensAdjustmentsComponent) DefaultLensesComponent.lensAdjustmentsComponentProviderOf(this.component).get());
            case 86:
                return DefaultLensesComponentModule.provideLensesPersistenceStream(
                        (LensesLoader) DefaultLensesComponent.lensesLoaderProviderOf(this.component).get(),
                        (FrameSource) DefaultLensesComponent.configurationRepositoryProviderOf(this.component).get(),
                        DefaultLensesComponent.executorOf(this.component));
            case 87:
                {
                    DefaultLensesComponent component = this.component;
                    return DefaultLensesComponentModule.provideCameraSizeFeature(component,
                            (Observable2) DefaultLensesComponent.safeRenderAreaProviderOf(component).get(),
                            (Observable2) DefaultLensesComponent.cameraSizeSignalProviderOf(this.component).get());
                }
            case 88:
                return DefaultLensesComponentModule.provideSafeRenderArea(
                        (WrappableFlowable) DefaultLensesComponent.safeRenderAreaSubjectProviderOf(this.component).get());
            case 89:
                {
                    DefaultLensesComponent component = this.component;
                    return DefaultLensesComponentModule.provideLensResourceResolverFeature(component,
                            (LensRepository) DefaultLensesComponent.sessionLensRepositoryProviderOf(component).get(),
                            (LensesStorage) DefaultLensesComponent.lensesStorageProviderOf(this.component).get());
                }
            case 90:
                return DefaultLensesComponentModule.provideLensRepositoryFeature(DefaultLensesComponent.createRepositoryFactory(this.component),
                        (LensRepository) DefaultLensesComponent.mainLensRepositoryProviderOf(this.component).get(),
                        (Observable2) DefaultLensesComponent.lensActionEventProviderOf(this.component).get());
            case 91:
                return DefaultLensesComponentModule.provideDownloadPriorityFeature(
                        (WrappableFlowable) DefaultLensesComponent.downloadPrioritySubjectProviderOf(this.component).get());
            case 92:
                {
                    LensesLoader lensesLoader = (LensesLoader) DefaultLensesComponent.lensesLoaderProviderOf(this.component).get();
                    Observable2 lensCore = (Observable2) DefaultLensesComponent.lensCoreProviderOf(this.component).get();
                    return DefaultLensesComponentModule.provideLensPersistenceFeature(lensesLoader,
                            ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getLensCoreProvider(), lensCore);
                }
            case 93:
                return DefaultLensesComponentModule.provideProfilingFeature(
                        (Observable2) DefaultLensesComponent.lensCoreProviderOf(this.component).get(),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getLensCoreProvider(),
                        DefaultLensesComponent.clockOf(this.component));
            case 94:
                return DefaultLensesComponentModule.provideDiagnosticsFeature(DefaultLensesComponent.diagnosticsEnabledOf(this.component),
                        (Observable2) DefaultLensesComponent.lensCoreProviderOf(this.component).get(),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getCrumbReporter());
            case 95:
                {
                    Extension.Registry registry = ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getExtensionRegistry();
                    Observable2 lensCore = (Observable2) DefaultLensesComponent.lensCoreProviderOf(this.component).get();
                    DisposeOnClose disposeOnClose = (DisposeOnClose) DefaultLensesComponent.disposeOnCloseProviderOf(this.component).get();
                    return DefaultLensesComponentModule.provideSchedulerRegistryFeature(registry,
                            ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getLensCoreProvider(), lensCore, disposeOnClose);
                }
            case 96:
                {
                    DefaultLensesComponent component = this.component;
                    return DefaultLensesComponentModule.provideFeatures(component,
                            (ValueMapper4) ((SourceComponent) DefaultLensesComponent.componentHostOf(component)).compositeViewProvider.get(),
                            (LensesComponent.Carousel.Configuration) DefaultLensesComponent.carouselConfigurationProviderOf(this.component).get(),
                            (Observable2) DefaultLensesComponent.compositeViewProviderOf(this.component).get(),
                            DefaultLensesComponent.externalOptionsOf(this.component),
                            (InternalCarouselConfiguration) DefaultLensesComponent.internalCarouselConfigurationProviderOf(this.component).get(),
                            ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getExtensionRegistry(),
                            (DisposeOnClose) DefaultLensesComponent.disposeOnCloseProviderOf(this.component).get(),
                            (WrappableFlowable) DefaultLensesComponent.lensCoreSubjectProviderOf(this.component).get(),
                            (MediaPickerComponent) DefaultLensesComponent.mediaPickerComponentProviderOf(this.component).get(),
                            ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getLensCoreProvider());
                }
            case 97:
                {
                    DefaultLensesComponent component = this.component;
                    return DefaultLensesComponentModule.provideMediaPickerComponent(component,
                            (LensesComponent.MediaPicker.Configuration) DefaultLensesComponent.mediaPickerConfigurationProviderOf(component).get(),
                            (MediaPickerSource) DefaultLensesComponent.mediaPickerSourceProviderOf(this.component).get());
                }
            case 98:
                return DefaultLensesComponentModule.provideMediaPickerSource(
                        (DefaultLensMediaProcessor) DefaultLensesComponent.mediaProcessorProviderOf(this.component).get());
            case 99:
                {
                    DefaultLensesComponent component = this.component;
                    return DefaultLensesComponentModule.provideAudioFeature(component,
                            (Observable2) DefaultLensesComponent.resumeSignalProviderOf(component).get(),
                            (AudioProcessor) DefaultLensesComponent.audioProcessorProviderOf(this.component).get(),
                            (Observable2) DefaultLensesComponent.audioFocusLossSourceProviderOf(this.component).get(),
                            (ValueMapper4) DefaultLensesComponent.lensesAudioMuteSourceProviderOf(this.component).get(),
                            ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getLensCoreProvider());
                }
            default:
                {
                    int failedIndex = this.providerIndex;
                    throw new AssertionError(failedIndex);
                }
        }
        // reached only from the configuration bindings whose external options supply a configurator
        configurator.accept(value);
        return value;
    }
}
