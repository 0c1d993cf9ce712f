/*
 * Builds the objects that DefaultLensesComponent hands out, one binding per providerIndex. get()
 * handles indices 0 to 99 in its own switch and sends 100 to 199 to provideExtended(), which has
 * cases for 100 to 107. Each case takes its dependencies from the component's providerN and
 * holderN fields, from plain fields such as lensesRef, and from the host reached by casting
 * componentHost to SourceComponent; it then constructs the object or delegates to
 * LensesComponentFactory. Configuration bindings create a default object, and when the
 * ExternalOptions in lensesRef carries a configurator, that configurator edits the object before
 * it is returned. Feature bindings return a Noop instance or SharedInstances.EMPTY when their
 * configuration is disabled or the shared DisposeOnClose is already disposed, and several tie what
 * they create to that DisposeOnClose. Indices without a case end in an AssertionError that carries
 * the index.
 */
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
    /**
     * Every case reads its dependencies from this component's providerN, holderN and plain fields.
     * Many cases also cast its componentHost to SourceComponent, so a host of another type fails
     * with ClassCastException in those cases.
     */
    public final DefaultLensesComponent component;
    /**
     * Selects the binding and is fixed at construction. Values 0 to 99 and 100 to 107 have cases,
     * and anything else ends in an AssertionError. Java division truncates toward zero, so -1 to
     * -99 also reach the first switch, where only its default case matches them.
     */
    public final int providerIndex;

    /**
     * Both values are stored without checks, so a null component only shows up as a
     * NullPointerException once a binding is requested.
     */
    public LensesModuleProvider(DefaultLensesComponent component, int providerIndex) {
        this.component = component;
        this.providerIndex = providerIndex;
    }

    /**
     * Provides the bindings with indices from 100 to 199.
     */
    public final Object provideExtended() {
        // Only 100 to 107 have cases here. get() also sends 108 to 199 to this method, and those
        // indices fall through to the default case.
        switch (this.providerIndex) {
            case 100:
                {
                    // The AudioMuteControl from provider15 is wrapped in a one-item Observable2
                    // rather than returned bare, so consumers of this binding receive it as a
                    // stream.
                    AudioMuteControl defaultLensesAudio = (AudioMuteControl) this.component.provider15.get();
                    Preconditions5.checkParameterIsNotNull(defaultLensesAudio, "defaultLensesAudio");
                    return Observable2.just(defaultLensesAudio);
                }
            case 101:
                {
                    // Returns the same provider15 control unwrapped. Unlike case 14, it is not
                    // swapped for the Noop audio after the shared DisposeOnClose has been
                    // disposed.
                    AudioMuteControl defaultLensesAudio = (AudioMuteControl) this.component.provider15.get();
                    Preconditions5.checkParameterIsNotNull(defaultLensesAudio, "defaultLensesAudio");
                    return defaultLensesAudio;
                }
            case 102:
                {
                    // The touch feature receives the AtomicReference lensesRef itself rather than
                    // its current value, together with the view group stream from provider67.
                    DefaultLensesComponent component = this.component;
                    return LensesComponentFactory.touchFeature(component,
                            (Observable2) component.provider67.get(), this.component.lensesRef);
                }
            case 103:
                {
                    DefaultLensesComponent component = this.component;
                    // The host's context feeds HintViewAdapter below, while the inflater is themed
                    // from component.getContext(); the two contexts are obtained separately.
                    Context context = ((SourceComponent) component.componentHost).context;
                    Observable2 viewGroupProvider = (Observable2) component.provider67.get();
                    LensesComponent.Hints.Configuration configuration = (LensesComponent.Hints.Configuration) this.component.provider104.get();
                    Preconditions5.checkParameterIsNotNull(context, "context");
                    Preconditions5.checkParameterIsNotNull(viewGroupProvider, "viewGroupProvider");
                    Preconditions5.checkParameterIsNotNull(configuration, "hintsConfiguration");
                    // Holds either the new DefaultHintComponent or SharedInstances.EMPTY. A
                    // disabled hints configuration yields EMPTY, and nothing in the enabled branch
                    // is built.
                    Object result;
                    if (configuration.getEnabled()) {
                        DefaultHintComponent hintComponent = new DefaultHintComponent();
                        result = hintComponent;
                        // Both parent links are set here, before requireParentComponent() is
                        // called further down to reach the schedulers provider.
                        hintComponent.parentComponent = component;
                        hintComponent.parentScope = component;
                        Context themedContext = component.getContext();
                        // The inflater applies the ThemeOverlay_CameraKit_Lenses_Input style on
                        // top of the component's context when it inflates hint views.
                        Integer themeResId = R.style.ThemeOverlay_CameraKit_Lenses_Input;
                        Preconditions5.checkParameterIsNotNull(themedContext, "context");
                        ThemedLayoutInflaterProvider inflaterProvider = new ThemedLayoutInflaterProvider(themedContext, themeResId);
                        // The themed inflater provider is wrapped in SynchronizedLazy2 with a null
                        // second argument. AsyncLayoutInflaterFactory holds that wrapper, and the
                        // factory is stored on the hint component because the view-stub branch
                        // reads it back from there.
                        SynchronizedLazy2 lazyInflater = new SynchronizedLazy2(inflaterProvider, null);
                        hintComponent.asyncLayoutInflaterFactory = new AsyncLayoutInflaterFactory(lazyInflater);
                        // A view supplied by the configuration takes precedence. It is adapted
                        // with HintViewAdapter and emitted as a one-item stream, and no view stub
                        // is observed or inflated.
                        LensesComponent.Hints.View view = configuration.getView();
                        Observable2 hintView;
                        if (view != null) {
                            hintView = Observable2.just(new HintViewAdapter(context, view));
                        } else {
                            // Without a custom view, the hint view comes from the child view stub
                            // camerakit_hint_view_stub, looked up in the view group stream.
                            Observable2 viewStub = ViewRxBindingsKt.observeChildViews(R.id.camerakit_hint_view_stub, viewGroupProvider, null);
                            LensStreamFactory schedulersProvider = ((DefaultLensesComponent) hintComponent.requireParentComponent()).getSchedulersProvider();
                            // The one-item tag list labels the schedulers created for this
                            // attachment. SchedulerProvider3 also takes the lensCore field of the
                            // parent component's schedulers provider.
                            ListWrapper tag = new ListWrapper(ArrayUtilsKt.toSingletonList("HintComponent#attachToViewStub"));
                            SchedulerProvider3 schedulers = new SchedulerProvider3(tag, schedulersProvider.lensCore);
                            int hintLayout = R.layout.camera_kit_lens_hint_view;
                            ValueMapper4 inflaterFactory = hintComponent.asyncLayoutInflaterFactory;
                            // The factory is read back from the field set above. If it is null,
                            // the helper call runs, and if that call returns, throw null raises a
                            // NullPointerException, so the inflate step never runs with a null
                            // factory.
                            if (inflaterFactory == null) {
                                Preconditions5.throwUninitializedPropertyAccessException("asyncLayoutInflaterFactory");
                                throw null;
                            }
                            // Inflates camera_kit_lens_hint_view as a LensHintView through the
                            // stored factory and shares the result with replay().refCount(). Both
                            // subscription and observation are placed on the main scheduler of the
                            // tagged schedulers.
                            hintView = viewStub.compose(new ViewStubInflateConfig(hintLayout, LensHintView.class, true, inflaterFactory, null, false, true,
                                    false)).replay().refCount().subscribeOn(schedulers.mainScheduler).observeOn(schedulers.mainScheduler);
                        }
                        // Both branches meet here, so hintView is set whether the view came from
                        // the configuration or from the stub; the hint component itself is the
                        // returned binding.
                        hintComponent.hintView = hintView;
                    } else {
                        result = SharedInstances.EMPTY;
                    }
                    return result;
                }
            case 104:
                {
                    // Hints configuration starts as a fresh HintsConfiguration with its own
                    // defaults. If ExternalOptions holds a hintsConfigurator, it edits that object
                    // in place before it is returned; with no options or no configurator, the
                    // defaults come back unchanged. Options are read from lensesRef at the moment
                    // this binding is built.
                    AtomicReference externalOptions = this.component.lensesRef;
                    Preconditions5.checkParameterIsNotNull(externalOptions, "externalOptions");
                    HintsConfiguration hintsConfiguration = new HintsConfiguration();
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
                    // Returns the TextInputViewAttacher from provider72 unchanged, under this
                    // index.
                    TextInputViewAttacher attachTextInput = (TextInputViewAttacher) this.component.provider72.get();
                    Preconditions5.checkParameterIsNotNull(attachTextInput, "attachTextInput");
                    return attachTextInput;
                }
            case 106:
                {
                    // Loading overlay: all five dependencies are resolved before the enabled flag
                    // is read, so their providers run even when the overlay turns out to be
                    // disabled.
                    DefaultLensesComponent component = this.component;
                    Observable2 viewGroupProvider = (Observable2) component.provider67.get();
                    CacheLoader lensDownloadStatusProvider = (CacheLoader) this.component.provider5.get();
                    LensMarker cameraUseCase = (LensMarker) this.component.provider12.get();
                    LensesComponent.LoadingOverlay.Configuration configuration = (LensesComponent.LoadingOverlay.Configuration) this.component.provider107.get();
                    LensStreamFactory schedulersProvider = ((SourceComponent) this.component.componentHost).getLensCoreProvider();
                    Preconditions5.checkParameterIsNotNull(viewGroupProvider, "viewGroupProvider");
                    Preconditions5.checkParameterIsNotNull(lensDownloadStatusProvider, "lensDownloadStatusProvider");
                    Preconditions5.checkParameterIsNotNull(cameraUseCase, "cameraUseCase");
                    Preconditions5.checkParameterIsNotNull(configuration, "loadingOverlayConfiguration");
                    Preconditions5.checkParameterIsNotNull(schedulersProvider, "schedulersProvider");
                    Object result;
                    // A disabled overlay yields SharedInstances.EMPTY, the same result as the
                    // disabled hints binding.
                    if (configuration.getEnabled()) {
                        LoadingOverlayComponent overlayComponent = new LoadingOverlayComponent();
                        overlayComponent.parentComponent = component;
                        overlayComponent.parentScope = component;
                        // Placeholder values go in first: an empty view stream,
                        // IdleDownloadStatusProvider and an empty applied-lens stream. This way
                        // the component already holds values when withViewStub is called.
                        EmptyObservable emptyStream = (EmptyObservable) (overlayComponent.viewStream = EmptyObservable.INSTANCE);
                        overlayComponent.downloadStatusProvider = IdleDownloadStatusProvider.INSTANCE;
                        overlayComponent.appliedLensStream = emptyStream;
                        // withViewStub receives the stream for
                        // camerakit_lens_loading_overlay_view_stub and returns the component that
                        // is configured from here on. The real download status and applied-lens
                        // stream are written to that returned object, not to overlayComponent.
                        LoadingOverlayComponent attachedComponent = (LoadingOverlayComponent) overlayComponent.withViewStub(ViewRxBindingsKt.observeChildViews(R.id.camerakit_lens_loading_overlay_view_stub, viewGroupProvider, null));
                        attachedComponent.downloadStatusProvider = lensDownloadStatusProvider;
                        // Applied-lens events come from the camera use case's event flow, each one
                        // mapped through AppliedLensMapper.
                        attachedComponent.appliedLensStream = cameraUseCase.getEventFlow().map(AppliedLensMapper.INSTANCE);
                        result = attachedComponent.build();
                    } else {
                        result = SharedInstances.EMPTY;
                    }
                    return result;
                }
            case 107:
                {
                    // Same pattern as the hints configuration in case 104: a default
                    // LoadingOverlayConfigImpl, edited in place by loadingOverlayConfigurator when
                    // ExternalOptions provides one.
                    AtomicReference externalOptions = this.component.lensesRef;
                    Preconditions5.checkParameterIsNotNull(externalOptions, "externalOptions");
                    LoadingOverlayConfigImpl loadingOverlayConfiguration = new LoadingOverlayConfigImpl();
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
                // For example, 150 passes the group check in get() but has no case here, so it
                // raises an AssertionError carrying 150.
                throw new AssertionError(this.providerIndex);
        }
    }

    @Override
    public final Object get() {
        // Worked values: 42 / 100 = 0 stays in the switch below, and 105 / 100 = 1 goes to
        // provideExtended(). 250 / 100 = 2 and -100 / 100 = -1 raise the AssertionError here. -5 /
        // 100 = 0 because of truncation, so -5 reaches the switch and only its default case.
        int index = this.providerIndex;
        // bindings are split by hundreds: 0..99 here, 100..199 in provideExtended()
        int group = index / 100;
        if (group != 0) {
            if (group != 1) {
                int failedIndex = this.providerIndex;
                throw new AssertionError(failedIndex);
            }
            return provideExtended();
        }
        // Loop counter used only by the option table in case 17.
        int optionIndex = 0;
        // These two locals are shared with the tail after the switch. Cases 3, 8 and 31 set value
        // and configurator and then break, so a single accept call applies whichever configurator
        // was found. Every other case returns or throws inside the switch.
        Object value;
        Consumer configurator;
        switch (index) {
            case 0:
                {
                    // Prefetcher: buildRenderConfig runs and every dependency is resolved before
                    // the disposed check, so these providers run even when the Noop prefetcher is
                    // returned.
                    ComponentBuilder2 repositoryFactory = DefaultLensesComponent.buildRenderConfig(this.component);
                    CacheLoader lensDownloadStatusProvider = (CacheLoader) this.component.provider5.get();
                    ValueMapper4 groupLensRepositoryProvider = (ValueMapper4) this.component.provider6.get();
                    EventSink operationalMetricEventReporter = ((SourceComponent) this.component.componentHost).getBusinessMetricReporter();
                    DisposeOnClose disposeOnClose = (DisposeOnClose) this.component.provider4.get();
                    LensStreamFactory schedulersProvider = ((SourceComponent) this.component.componentHost).getLensCoreProvider();
                    Preconditions5.checkParameterIsNotNull(lensDownloadStatusProvider, "lensesDownloadStatusProvider");
                    Preconditions5.checkParameterIsNotNull(groupLensRepositoryProvider, "groupLensRepositoryProvider");
                    Preconditions5.checkParameterIsNotNull(operationalMetricEventReporter, "operationalMetricEventReporter");
                    Preconditions5.checkParameterIsNotNull(disposeOnClose, "disposeOnClose");
                    Preconditions5.checkParameterIsNotNull(schedulersProvider, "schedulersProvider");
                    // Once the shared DisposeOnClose is disposed, the Noop prefetcher is returned,
                    // and neither a child DisposeOnClose nor a scheduler source is created.
                    if (disposeOnClose.disposed) {
                        return LensesComponent.Prefetcher.Noop.INSTANCE;
                    }
                    // The prefetcher gets a child DisposeOnClose obtained from the shared one
                    // through addDisposables, rather than the shared instance itself.
                    DisposeOnClose prefetcherDisposeOnClose = CloseablesKt.addDisposables(disposeOnClose);
                    // The label names the scheduler source created for the prefetcher; cases 6, 10
                    // and 12 call createSource the same way with their own labels.
                    SchedulerProvider3 schedulers = schedulersProvider.createSource("DefaultLensesComponent.Module#prefetcher");
                    WallClock clock = WallClock.INSTANCE;
                    DefaultScheduler4 scheduler = DefaultScheduler4.INSTANCE;
                    // WallClock.INSTANCE and DefaultScheduler4.INSTANCE are passed in here, the
                    // same pair that case 12 gives to CameraLensUseCase.
                    return new LensPrefetcherImpl(repositoryFactory, lensDownloadStatusProvider, groupLensRepositoryProvider, clock, scheduler,
                            operationalMetricEventReporter, prefetcherDisposeOnClose, schedulers);
                }
            case 1:
                {
                    // provider2 is handed to ScopedLensProvider as a provider, and this case does
                    // not call get() on it.
                    ValueProvider3 lensesContentComponent = this.component.provider2;
                    Preconditions5.checkParameterIsNotNull(lensesContentComponent, "lensesContentComponent");
                    ScopedLensProvider lensProvider = new ScopedLensProvider(lensesContentComponent);
                    kotlin.LazyThreadSafetyMode defaultMode = kotlin.LazyThreadSafetyMode.SYNCHRONIZED;
                    // The lens provider is wrapped in SynchronizedLazy2 with a null second
                    // argument, and LazyDelegatingService receives that wrapper.
                    SynchronizedLazy2 lazy = new SynchronizedLazy2(lensProvider, null);
                    return new LazyDelegatingService(lazy);
                }
            case 2:
                {
                    DefaultLensesComponent component = this.component;
                    // Lens content cache: the configuration comes from provider3 and disposal from
                    // provider4. lensRegistry is read directly and is the one dependency here that
                    // is allowed to be null; it is tested below instead of checked.
                    LensesComponent.Cache.Configuration configuration = (LensesComponent.Cache.Configuration) component.provider3.get();
                    DisposeOnClose disposeOnClose = (DisposeOnClose) this.component.provider4.get();
                    LensDataSource lensesStorage = this.component.lensRegistry;
                    Preconditions5.checkParameterIsNotNull(configuration, "cacheConfiguration");
                    Preconditions5.checkParameterIsNotNull(disposeOnClose, "disposeOnClose");
                    DynamicConfigurationKeyImpl contentKey = LensesContentCache.LENS_CACHE_CONTENT_RATIO;
                    ComponentBuilder5 builder = new ComponentBuilder5();
                    // The builder records the component as its module type, and contentStorage
                    // starts as the empty set.
                    builder.moduleType = component;
                    // 100 MiB, replaced below by the configured maximum size
                    Long defaultMaxSize = 104857600L;
                    builder.lensContentMaxSize = defaultMaxSize;
                    builder.contentStorage = EmptySet.INSTANCE;
                    Long lensContentMaxSize = configuration.getLensContentMaxSize();
                    builder.lensContentMaxSize = lensContentMaxSize;
                    // Without lensesStorage the builder keeps the empty set of resolvers.
                    if (lensesStorage != null) {
                        builder.contentStorage = SetsKt.setOf(lensesStorage);
                    }
                    // The built cache is registered with the shared DisposeOnClose through
                    // toDisposable, so its disposal is tied to the component's.
                    LensesContentCache lensCache = (LensesContentCache) builder.build();
                    value = lensCache;
                    disposeOnClose.add(CloseablesKt.toDisposable(lensCache));
                    return value;
                }
            case 3:
                {
                    // Cache configuration: a new CacheConfiguration becomes value. When a
                    // cacheConfigurator is present, the case breaks out of the switch so the tail
                    // applies it; otherwise the defaults are returned as they are.
                    AtomicReference externalOptions = this.component.lensesRef;
                    Preconditions5.checkParameterIsNotNull(externalOptions, "externalOptions");
                    value = new CacheConfiguration();
                    ExternalOptions options = (ExternalOptions) externalOptions.get();
                    if (options != null) {
                        configurator = options.cacheConfigurator;
                        if (configurator != null) {
                            break;
                        }
                    }
                    return value;
                }
            case 4:
                // Each run of this case creates a new DisposeOnClose; the other cases obtain
                // theirs through provider4.
                return new DisposeOnClose();
            case 5:
                {
                    // Same shape as case 1: provider2 is handed unresolved to
                    // CarouselContentAdapter, wrapped in SynchronizedLazy2 and returned inside
                    // LazyLensProvider.
                    ValueProvider3 lensesContentComponent = this.component.provider2;
                    Preconditions5.checkParameterIsNotNull(lensesContentComponent, "lensesContentComponent");
                    CarouselContentAdapter contentAdapter = new CarouselContentAdapter(lensesContentComponent);
                    SynchronizedLazy2 lazy = new SynchronizedLazy2(contentAdapter, null);
                    return new LazyLensProvider(lazy);
                }
            case 6:
                {
                    DefaultLensesComponent component = this.component;
                    // A non-null cameraSource is a custom repository. At the check below it is
                    // wrapped in CachedLensRepository, and none of the group repository objects
                    // are built.
                    LensRepository customLensRepository = component.cameraSource;
                    ValueProvider3 lensesContentComponent = component.provider2;
                    SourceComponent componentHost = (SourceComponent) component.componentHost;
                    Context context = componentHost.context;
                    ApplicationInfoHolder channel = (ApplicationInfoHolder) componentHost.channelProvider.get();
                    Extension.Registry registry = ((SourceComponent) this.component.componentHost).getExtensionRegistry();
                    NoNetworkTransformerProvider noNetworkTransformerProvider = (NoNetworkTransformerProvider) ((SourceComponent) this.component.componentHost).noNetworkTransformerProvider.get();
                    DisposeOnClose disposeOnClose = (DisposeOnClose) this.component.provider4.get();
                    LensStreamFactory schedulersProvider = ((SourceComponent) this.component.componentHost).getLensCoreProvider();
                    // These checks run before the custom-repository shortcut, so every dependency
                    // read above is resolved even when cameraSource is used.
                    Preconditions5.checkParameterIsNotNull(lensesContentComponent, "lensesContentComponent");
                    Preconditions5.checkParameterIsNotNull(context, "context");
                    Preconditions5.checkParameterIsNotNull(channel, "channel");
                    Preconditions5.checkParameterIsNotNull(noNetworkTransformerProvider, "noNetworkTransformerProvider");
                    Preconditions5.checkParameterIsNotNull(disposeOnClose, "disposeOnClose");
                    Preconditions5.checkParameterIsNotNull(schedulersProvider, "schedulersProvider");
                    if (customLensRepository != null) {
                        return new CachedLensRepository(customLensRepository);
                    }
                    // Only the default path creates a scheduler source, labelled for the group
                    // lens repository provider.
                    SchedulerProvider3 schedulers = schedulersProvider.createSource("DefaultLensesComponent.Module#groupLensRepositoryProvider");
                    // Resolving the content transformer here calls get() on the content component.
                    LensContentSource lensContentSource = (LensContentSource) ((LensesContentCache) lensesContentComponent.get()).lensShaderCache.get();
                    // The factory gets the host context, the schedulers, the registry, the shared
                    // DisposeOnClose, the channel and the no-network transformer.
                    // GroupSwitchingLensRepositoryProvider pairs it with the content source
                    // resolved above.
                    GroupLensRepositoryFactory repositoryFactory = new GroupLensRepositoryFactory(context, schedulers, registry, disposeOnClose, channel, noNetworkTransformerProvider);
                    return new GroupSwitchingLensRepositoryProvider(lensContentSource, repositoryFactory);
                }
            case 7:
                {
                    // Carousel: all four dependencies, including the main repository and the
                    // camera use case, are resolved before the enabled flag is read.
                    LensesComponent.Carousel.Configuration configuration = (LensesComponent.Carousel.Configuration) this.component.provider8.get();
                    LensRepository mainLensRepository = (LensRepository) this.component.provider10.get();
                    DisposeOnClose disposeOnClose = (DisposeOnClose) this.component.provider4.get();
                    LensMarker cameraUseCase = (LensMarker) this.component.provider12.get();
                    Preconditions5.checkParameterIsNotNull(configuration, "carouselConfiguration");
                    Preconditions5.checkParameterIsNotNull(mainLensRepository, "mainLensRepository");
                    Preconditions5.checkParameterIsNotNull(disposeOnClose, "disposeOnClose");
                    Preconditions5.checkParameterIsNotNull(cameraUseCase, "cameraUseCase");
                    // An enabled carousel gets a child DisposeOnClose derived from the shared one;
                    // a disabled one yields the shared Noop carousel.
                    if (configuration.getEnabled()) {
                        DisposeOnClose carouselDisposeOnClose = CloseablesKt.addDisposables(disposeOnClose);
                        return new DefaultLensCarousel(cameraUseCase, mainLensRepository, carouselDisposeOnClose);
                    }
                    return LensesComponent.Carousel.Noop.INSTANCE;
                }
            case 8:
                {
                    // Carousel configuration works in three steps. The default is built from the
                    // context's resources and the internal configuration. An extension point may
                    // replace it. Finally, the external carouselConfigurator, if any, edits
                    // whichever object was chosen.
                    DefaultLensesComponent component = this.component;
                    Context context = ((SourceComponent) component.componentHost).context;
                    AtomicReference externalOptions = component.lensesRef;
                    InternalCarouselConfiguration internalConfiguration = (InternalCarouselConfiguration) component.provider9.get();
                    Extension.Registry registry = ((SourceComponent) this.component.componentHost).getExtensionRegistry();
                    DisposeOnClose disposeOnClose = (DisposeOnClose) this.component.provider4.get();
                    Preconditions5.checkParameterIsNotNull(context, "context");
                    Preconditions5.checkParameterIsNotNull(externalOptions, "externalOptions");
                    Preconditions5.checkParameterIsNotNull(internalConfiguration, "internalCarouselConfiguration");
                    Preconditions5.checkParameterIsNotNull(disposeOnClose, "disposeOnClose");
                    Resources resources = context.getResources();
                    // The platform result is checked on its own before CarouselConfiguration uses
                    // it.
                    Preconditions5.checkExpressionValueIsNotNull(resources, "context.resources");
                    CarouselConfiguration defaultConfiguration = new CarouselConfiguration(resources, internalConfiguration);
                    // The default configuration is used when there is no registry, when the
                    // registry returns no point, or when the point's value is null; only a
                    // non-null extended value replaces it.
                    if (registry != null) {
                        // The extension key is the class description with the suffix " (Kotlin
                        // reflection is not available)" removed and '$' replaced by '.'. For
                        // example, a nested name written LensesComponent$Carousel$Configuration
                        // becomes LensesComponent.Carousel.Configuration.
                        Extension.Point point = registry.extend(defaultConfiguration,
                                Strings.replace(Strings.replace(Reflection.classOf(LensesComponent.Carousel.Configuration.class).toString(),
                                " (Kotlin reflection is not available)", ""), "$", "."), null);
                        if (point != null) {
                            // The point is tied to the shared DisposeOnClose as soon as it exists,
                            // even when its value turns out to be null and the default is used.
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
                    // The external configurator is applied after the extension point, so its edits
                    // land on the extended object whenever one was returned. The break hands value
                    // and configurator to the tail of get().
                    ExternalOptions options = (ExternalOptions) externalOptions.get();
                    if (options != null) {
                        configurator = options.carouselConfigurator;
                        if (configurator != null) {
                            break;
                        }
                    }
                    return value;
                }
            case 9:
                // The internal carousel configuration comes from the factory, which receives the
                // shared DisposeOnClose.
                return LensesComponentFactory.internalCarouselConfiguration((DisposeOnClose) this.component.provider4.get());
            case 10:
                {
                    // Main lens repository: value starts as the applicable-lens repository, which
                    // is also the result when the static path finds no group repositories.
                    ValueMapper4 groupLensRepositoryProvider = (ValueMapper4) this.component.provider6.get();
                    ApplicableLensRepository applicableLensRepository = (ApplicableLensRepository) this.component.provider11.get();
                    value = applicableLensRepository;
                    LensesComponent.Carousel.Configuration configuration = (LensesComponent.Carousel.Configuration) this.component.provider8.get();
                    LensStreamFactory schedulersProvider = ((SourceComponent) this.component.componentHost).getLensCoreProvider();
                    InternalCarouselConfiguration internalConfiguration = (InternalCarouselConfiguration) this.component.provider9.get();
                    Preconditions5.checkParameterIsNotNull(groupLensRepositoryProvider, "groupLensRepositoryProvider");
                    Preconditions5.checkParameterIsNotNull(value, "applicableLensRepository");
                    Preconditions5.checkParameterIsNotNull(configuration, "carouselConfiguration");
                    Preconditions5.checkParameterIsNotNull(schedulersProvider, "schedulersProvider");
                    Preconditions5.checkParameterIsNotNull(internalConfiguration, "internalCarouselConfiguration");
                    // Both paths use these schedulers: the dynamic-groups path takes their io
                    // scheduler, and the static path passes the whole set to the throttled source.
                    SchedulerProvider3 schedulers = schedulersProvider.createSource("DefaultLensesComponent.Module#mainLensRepository");
                    // With dynamic groups, repositories come from MainLensRepositoryFactory rather
                    // than from the configured group ids.
                    if (internalConfiguration.dynamicGroups) {
                        MainLensRepositoryFactory repositoryFactory = new MainLensRepositoryFactory(configuration, schedulers, applicableLensRepository, groupLensRepositoryProvider);
                        TaskScheduler ioScheduler = schedulers.ioScheduler;
                        return new MainLensRepositoryProvider(ioScheduler, repositoryFactory, true);
                    }
                    // Static groups: each observed id is mapped through the group repository
                    // provider, and null results are skipped. For ids a, b and c where b maps to
                    // null, two repositories are combined. If every id maps to null or the id list
                    // is empty, the applicable-lens repository is returned on its own.
                    Iterable observedGroupIds = configuration.getObservedGroupIds();
                    ArrayList groupRepositories = new ArrayList<>();
                    for (String groupId : (Iterable<String>) observedGroupIds) {
                        LensRepository groupRepository = (LensRepository) groupLensRepositoryProvider.map(groupId);
                        if (groupRepository != null) {
                            groupRepositories.add(groupRepository);
                        }
                    }
                    if (!groupRepositories.isEmpty()) {
                        value = ThrottledSourceFactory.createThrottledSource(groupRepositories, schedulers, true, 12);
                    }
                    return value;
                }
            case 11:
                // A new ApplicableLensRepository is created each time this case runs.
                return new ApplicableLensRepository();
            case 12:
                {
                    DefaultLensesComponent component = this.component;
                    // Camera use case: every dependency, including the clock field and the custom
                    // use case held in eventBus, is read before the null test. The four checked
                    // ones are therefore resolved even when the custom use case is returned.
                    LensRepository mainLensRepository = (LensRepository) component.provider10.get();
                    CacheLoader lensDownloadStatusProvider = (CacheLoader) this.component.provider5.get();
                    MapperFunction lensContentInfoProvider = (MapperFunction) this.component.provider13.get();
                    LensStreamFactory schedulersProvider = ((SourceComponent) this.component.componentHost).getLensCoreProvider();
                    DefaultLensesComponent owner = this.component;
                    EventSink eventSink = owner.clock;
                    LensMarker customCameraUseCase = owner.eventBus;
                    Preconditions5.checkParameterIsNotNull(mainLensRepository, "mainLensRepository");
                    Preconditions5.checkParameterIsNotNull(lensDownloadStatusProvider, "lensDownloadStatusProvider");
                    Preconditions5.checkParameterIsNotNull(lensContentInfoProvider, "lensContentInfoProvider");
                    Preconditions5.checkParameterIsNotNull(schedulersProvider, "schedulersProvider");
                    // A custom camera use case is returned untouched. Only the default use case is
                    // wrapped in the metrics-reporting CameraLensUseCase.
                    if (customCameraUseCase == null) {
                        SchedulerProvider3 schedulers = schedulersProvider.createSource("DefaultLensesComponent.cameraKitCameraUseCase");
                        // The first getLensCore() stream and the configuration repository go into
                        // CameraLensUseCaseFactory, which the wrapper built below receives as its
                        // inner use case.
                        Observable2 lensSession = component.getLensCore();
                        FrameSource configurationRepository = component.getConfigurationRepository();
                        CameraLensUseCaseFactory cameraUseCase = new CameraLensUseCaseFactory(lensSession, mainLensRepository, configurationRepository, (LensDownloadStatusProvider) lensDownloadStatusProvider, schedulers);
                        // getLensCore() is called a second time, so the reporter receives
                        // its own stream and does not share the one given to the use case.
                        Observable2 reportedLensSession = component.getLensCore();
                        EventSink sessionEventSink = component.getCameraSession();
                        EventSink primaryEventSink = component.getPrimaryEventSink();
                        WallClock clock = WallClock.INSTANCE;
                        DefaultScheduler4 scheduler = DefaultScheduler4.INSTANCE;
                        // The wrapper receives the inner use case, the second lens-core stream,
                        // the main repository, the download status, the content info, two event
                        // sinks from the component, the sink held in the clock field, and the
                        // WallClock and DefaultScheduler4 instances.
                        return new CameraLensUseCase(cameraUseCase, reportedLensSession, mainLensRepository, lensDownloadStatusProvider, lensContentInfoProvider,
                                sessionEventSink, primaryEventSink, eventSink, clock, scheduler);
                    }
                    return customCameraUseCase;
                }
            case 13:
                {
                    // Same lazy pattern as cases 1 and 5, here producing a LensLookup around
                    // ConfigSupplier.
                    ValueProvider3 lensesContentComponent = this.component.provider2;
                    Preconditions5.checkParameterIsNotNull(lensesContentComponent, "lensesContentComponent");
                    ConfigSupplier configSupplier = new ConfigSupplier(lensesContentComponent);
                    SynchronizedLazy2 lazy = new SynchronizedLazy2(configSupplier, null);
                    return new LensLookup(lazy);
                }
            case 14:
                {
                    // Audio binding: the control from provider15 is returned unless the shared
                    // DisposeOnClose is already disposed, in which case the shared Noop audio is
                    // returned instead.
                    value = (AudioMuteControl) this.component.provider15.get();
                    DisposeOnClose disposeOnClose = (DisposeOnClose) this.component.provider4.get();
                    Preconditions5.checkParameterIsNotNull(value, "defaultLensesAudio");
                    Preconditions5.checkParameterIsNotNull(disposeOnClose, "disposeOnClose");
                    if (disposeOnClose.disposed) {
                        value = LensesComponent.Audio.Noop.INSTANCE;
                    }
                    return value;
                }
            case 15:
                {
                    // The control is given the shared DisposeOnClose from provider4.
                    DisposeOnClose disposeOnClose = (DisposeOnClose) this.component.provider4.get();
                    Preconditions5.checkParameterIsNotNull(disposeOnClose, "disposeOnClose");
                    return new AudioMuteControl(disposeOnClose);
                }
            case 16:
                {
                    // Combines the in-memory and circumstance-engine configuration repositories
                    // into one CompositeConfigRepository built over a two-element set.
                    FrameSource inMemoryRepository = (FrameSource) this.component.provider17.get();
                    FrameSource circumstanceEngineRepository = (FrameSource) this.component.provider18.get();
                    Preconditions5.checkParameterIsNotNull(inMemoryRepository, "inMemoryConfigurationRepository");
                    Preconditions5.checkParameterIsNotNull(circumstanceEngineRepository, "circumstanceEngineConfigurationRepository");
                    Set repositories = SetsKt.setOfVarargs(new FrameSource[]{inMemoryRepository, circumstanceEngineRepository});
                    return new CompositeConfigRepository(repositories);
                }
            case 17:
                {
                    // Fixed table of five lens options, each pairing a key with a constant value.
                    // The loop below copies them into a LinkedHashMap in array order, so iteration
                    // follows the array, and a repeated key would keep its last value.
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
                    // mapCapacity(5) sizes the map for the five entries copied in below.
                    int capacity = MapFactory.mapCapacity(5);
                    Map optionsMap = new LinkedHashMap<>(capacity);
                    for (; optionIndex < 5; optionIndex++) {
                        LensOption option = options[optionIndex];
                        optionsMap.put(option.first, option.second);
                    }
                    return new CacheRepository(optionsMap);
                }
            case 18:
                {
                    // Wraps the host's configuration map provider in FlowSourceAdapter.
                    CoreResource cofConfigurationMapProvider = (CoreResource) ((SourceComponent) this.component.componentHost).cofConfigurationMapProvider.get();
                    Preconditions5.checkParameterIsNotNull(cofConfigurationMapProvider, "cofConfigurationMapProvider");
                    return new FlowSourceAdapter(cofConfigurationMapProvider);
                }
            case 19:
                {
                    // Wraps the subject from provider20 in LensCoreSubjectProvider.
                    WrappableFlowable lensCoreSubject = (WrappableFlowable) this.component.provider20.get();
                    Preconditions5.checkParameterIsNotNull(lensCoreSubject, "lensCoreSubject");
                    return new LensCoreSubjectProvider(lensCoreSubject);
                }
            case 20:
                // Creates a new subject each time this case runs; cases 19, 65 and 96 take theirs
                // from provider20.
                return LensesRxFactory.create();
            case 21:
                {
                    DefaultLensesComponent component = this.component;
                    // The component's executor field serves as the app-in-background stream.
                    // combineLatest joins it with the camera lifecycle from provider22 through
                    // ConditionalMerger.
                    Observable2 appInBackground = component.executor;
                    WrappableFlowable cameraLifecycle = (WrappableFlowable) component.provider22.get();
                    Preconditions5.checkParameterIsNotNull(appInBackground, "appInBackground");
                    Preconditions5.checkParameterIsNotNull(cameraLifecycle, "cameraLifecycle");
                    return Observable2.combineLatest(appInBackground, cameraLifecycle, new ConditionalMerger());
                }
            case 22:
                // A subject seeded with DefaultLensesSource.INSTANCE and serialized with
                // toSerialized().
                return LensesRxFactory.createDefault(DefaultLensesSource.INSTANCE).toSerialized();
            case 23:
                {
                    DefaultLensesComponent component = this.component;
                    // Lens core stream: a preset lens core in sessionSink becomes a one-item
                    // stream; otherwise each value from holder24 is mapped through
                    // LensCoreExtractor.
                    DelegatingProvider lensCoreWithImageProcessor = component.holder24;
                    Transformer3 lensCoreObservableTransformer = (Transformer3) component.provider41.get();
                    LensAdjustmentsComponent lensAdjustmentsComponent = (LensAdjustmentsComponent) this.component.provider35.get();
                    ComponentAccessor presetLensCore = this.component.sessionSink;
                    Preconditions5.checkParameterIsNotNull(lensCoreWithImageProcessor, "lensCoreWithImageProcessor");
                    Preconditions5.checkParameterIsNotNull(lensCoreObservableTransformer, "lensCoreObservableTransformer");
                    Preconditions5.checkParameterIsNotNull(lensAdjustmentsComponent, "lensAdjustmentsComponent");
                    Observable2 lensCore = presetLensCore != null ? Observable2.just(presetLensCore)
                            : ((Observable2) lensCoreWithImageProcessor.get()).map(LensCoreExtractor.INSTANCE);
                    // The transformer from provider41 is applied first and the lens adjustments
                    // transformer second, so the adjustments act on the already transformed
                    // stream. Swapping the two changes what each transformer receives.
                    return ((LifecycleLensStream) lensAdjustmentsComponent.transformerProvider.get())
                            .transform((Observable2) lensCoreObservableTransformer.transform(lensCore));
                }
            case 24:
                // Eleven dependencies go into lensCoreWithImageProcessor: seven from providers 25,
                // 26, 22, 27, 30, 32 and 16, and four from the host (its two surface providers,
                // its GL context owner and its lens core provider).
                return LensesComponentFactory.lensCoreWithImageProcessor((LensesScheduler) this.component.provider25.get(),
                        (LensesProcessorFactory) this.component.provider26.get(),
                        (LensProcessorFacade) ((SourceComponent) this.component.componentHost).surfaceLosesProvider.get(),
                        (LensHolder2) ((SourceComponent) this.component.componentHost).surfaceOwnerProvider.get(),
                        (Gles20Wrapper) ((SourceComponent) this.component.componentHost).glContextOwnerProvider.get(),
                        (WrappableFlowable) this.component.provider22.get(),
                        (ErrorMapper) this.component.provider27.get(),
                        (Observable2) this.component.provider30.get(),
                        (Observable2) this.component.provider32.get(),
                        ((SourceComponent) this.component.componentHost).getLensCoreProvider(),
                        (FrameSource) this.component.provider16.get());
            case 25:
                {
                    // Lens core component: owner is the same object as component and is used only
                    // to read the mappers from providers 34, 37 and 38. ImmutableCollection2.of
                    // collects them, with the count 3 matching the three items.
                    DefaultLensesComponent component = this.component;
                    LensesProcessorFactory lensesProcessorFactory = (LensesProcessorFactory) component.provider26.get();
                    LensDataSource lensesStorage = (LensDataSource) this.component.provider1.get();
                    ErrorMapper errorMapper = (ErrorMapper) this.component.provider27.get();
                    TouchListener touchListener = (TouchListener) this.component.provider28.get();
                    Observable2 inputFrameRotation = (Observable2) this.component.provider30.get();
                    Observable2 displayRotation = (Observable2) this.component.provider32.get();
                    TrackingConfiguration trackingConfiguration = (TrackingConfiguration) this.component.provider33.get();
                    DefaultLensesComponent owner = this.component;
                    return LensesComponentFactory.lensCoreComponent(component, lensesProcessorFactory, lensesStorage, errorMapper,
                            touchListener, inputFrameRotation, displayRotation, trackingConfiguration,
                            ImmutableCollection2.of(3, (ValueMapper4) owner.provider34.get(),
                                    (ValueMapper4) owner.provider37.get(),
                                    (ValueMapper4) owner.provider38.get()),
                            (MetricReporters) this.component.provider40.get(),
                            (DisposeOnClose) this.component.provider4.get(),
                            ((SourceComponent) this.component.componentHost).getExtensionRegistry());
                }
            case 26:
                {
                    // Two directory layouts are built, each with documents and data under
                    // getFilesDir() and cache under getCacheDir(). For example, the first cache
                    // directory is <cacheDir>/camera_kit_lens_sdk_cache. The second layout uses
                    // the looksery_ names with the same split, and CustomCountLimit(1) is passed
                    // alongside both.
                    Context context = ((SourceComponent) this.component.componentHost).context;
                    Preconditions5.checkParameterIsNotNull(context, "context");
                    File filesDir = context.getFilesDir();
                    File documentsDir = new File(filesDir, "camera_kit_lens_sdk_documents");
                    File cacheDir = context.getCacheDir();
                    File sdkCacheDir = new File(cacheDir, "camera_kit_lens_sdk_cache");
                    File dataFilesDir = context.getFilesDir();
                    File dataDir = new File(dataFilesDir, "camera_kit_lens_sdk_data");
                    LensCoreStorageConfig storageConfig = new LensCoreStorageConfig(documentsDir, sdkCacheDir, dataDir);
                    File legacyFilesDir = context.getFilesDir();
                    File legacySdkDir = new File(legacyFilesDir, "looksery_sdk");
                    File legacyCacheRoot = context.getCacheDir();
                    File legacyCacheDir = new File(legacyCacheRoot, "looksery_cache");
                    File legacyUserDataRoot = context.getFilesDir();
                    File legacyUserDataDir = new File(legacyUserDataRoot, "looksery_user_data_cache");
                    LensCoreStorageConfig legacyStorageConfig = new LensCoreStorageConfig(legacySdkDir, legacyCacheDir, legacyUserDataDir);
                    CustomCountLimit countLimit = new CustomCountLimit(1);
                    return new LensesProcessorFactory(storageConfig, legacyStorageConfig, countLimit);
                }
            case 27:
                {
                    // Errors are routed to the host's error handler through ErrorMapper.
                    Consumer errorHandler = (Consumer) ((SourceComponent) this.component.componentHost).errorHandlerProvider.get();
                    Preconditions5.checkParameterIsNotNull(errorHandler, "errorHandler");
                    return new ErrorMapper(errorHandler);
                }
            case 28:
                // The TouchListener binding is the TouchEventHandler from provider29, returned
                // after the null check rather than wrapped.
                value = (TouchEventHandler) this.component.provider29.get();
                Preconditions5.checkParameterIsNotNull(value, "restartTrackingOnSingleTap");
                return value;
            case 29:
                // Built from holder23, which many later cases also read.
                return LensesComponentFactory.restartTrackingOnSingleTap(this.component.holder23);
            case 30:
                {
                    DefaultLensesComponent component = this.component;
                    Context context = ((SourceComponent) component.componentHost).context;
                    // Input frame rotation: a null behavior would throw NullPointerException at
                    // the switch, as Java does for a null enum.
                    LensesComponent.Processor.Configuration configuration = (LensesComponent.Processor.Configuration) component.provider31.get();
                    Preconditions5.checkParameterIsNotNull(context, "context");
                    Preconditions5.checkParameterIsNotNull(configuration, "processorConfiguration");
                    LensesComponent.Processor.InputFrameRotationBehavior inputFrameRotationBehavior = configuration.getInputFrameRotationBehavior();
                    switch (inputFrameRotationBehavior) {
                        // USE_SCREEN_ORIENTATION emits no rotation at all, and
                        // ASSUME_PORTRAIT_ORIENTATION emits a single 0. Any other behavior
                        // observes the actual display rotation, mapped through
                        // RotationDegreesMapper and shared with replay().refCount().
                        case USE_SCREEN_ORIENTATION:
                            return EmptyObservable.INSTANCE;
                        case ASSUME_PORTRAIT_ORIENTATION:
                            return Observable2.just(0);
                        default:
                            return DisplayRotationKt.observeActualDisplayRotation(context, RotationDegreesMapper.INSTANCE).replay().refCount();
                    }
                }
            case 31:
                {
                    // Processor configuration follows the same break-to-tail pattern as cases 3
                    // and 8, using processorConfigurator.
                    AtomicReference externalOptions = this.component.lensesRef;
                    Preconditions5.checkParameterIsNotNull(externalOptions, "externalOptions");
                    value = new ProcessorConfigurationImpl();
                    ExternalOptions options = (ExternalOptions) externalOptions.get();
                    if (options != null) {
                        configurator = options.processorConfigurator;
                        if (configurator != null) {
                            break;
                        }
                    }
                    return value;
                }
            case 32:
                {
                    Context context = ((SourceComponent) this.component.componentHost).context;
                    Preconditions5.checkParameterIsNotNull(context, "context");
                    // Default display rotation, with no dependency on the processor configuration,
                    // unlike case 30.
                    return DisplayRotationKt.observeDefaultDisplayRotation(context);
                }
            case 33:
                // The tracking configuration is derived from the processor configuration in
                // provider31.
                return LensesComponentFactory.trackingConfiguration((LensesComponent.Processor.Configuration) this.component.provider31.get());
            case 34:
                {
                    LensAdjustmentsComponent lensAdjustmentsComponent = (LensAdjustmentsComponent) this.component.provider35.get();
                    Preconditions5.checkParameterIsNotNull(lensAdjustmentsComponent, "lensAdjustmentsComponent");
                    // Exposes the options mapper held by the lens adjustments component from
                    // provider35.
                    return (ValueMapper4) lensAdjustmentsComponent.optionsProvider.get();
                }
            case 35:
                {
                    DefaultLensesComponent component = this.component;
                    // provider2 and provider36 are passed as providers and not resolved, while
                    // provider4 is resolved to the shared DisposeOnClose.
                    return LensesComponentFactory.createLensAdjustmentsComponent(component, component.provider2,
                            this.component.provider36,
                            (DisposeOnClose) this.component.provider4.get());
                }
            case 36:
                // From here on, each binding delegates to LensesComponentFactory. Its
                // arguments are fetched from the component's providers in parameter order before
                // the call.
                return LensesComponentFactory.lensCore(this.component.holder24,
                        this.component.holder23,
                        (EventSink) ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).crashesHandlerProvider.get(),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getBusinessMetricReporter(),
                        DefaultLensesComponent.imageProcessorOf(this.component), DefaultLensesComponent.clockOf(this.component));
            case 37:
                // Landmarker URI handling gets the channel, the scheduler source and the
                // no-network transformer from the host.
                return LensesComponentFactory.landmarkersUriDataHandlerFactory(
                        (ApplicationInfoHolder) ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).channelProvider.get(),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getLensCoreProvider(),
                        (NoNetworkTransformerProvider) ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).noNetworkTransformerProvider.get());
            case 38:
                // Passes lensesRef itself rather than its current options, together with the
                // repository from provider39 and the error mapper.
                return LensesComponentFactory.remappingHandler(
                        (LensRepository) this.component.provider39.get(),
                        this.component.lensesRef,
                        (ErrorMapper) this.component.provider27.get(),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getBusinessMetricReporter());
            case 39:
                // Links the main lens repository from provider10 with the adjustments component
                // from provider35.
                return LensesComponentFactory.adjustmentsWithMainLensRepository(
                        (LensRepository) this.component.provider10.get(),
                        (LensAdjustmentsComponent) this.component.provider35.get(),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getLensCoreProvider());
            case 40:
                // The crash crumb picker uses both the business metric reporter and the crash
                // handler from the host.
                return LensesComponentFactory.possibleNativeCrashCrumbPicker(
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getBusinessMetricReporter(),
                        (EventSink) ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).crashesHandlerProvider.get());
            case 41:
                // The filter request handler is built from the component's plugin set.
                return LensesComponentFactory.filterRequestHandler(DefaultLensesComponent.getPluginSet(this.component));
            case 42:
                // Persistent launch parameters combine the loader from provider43 with the mapper
                // from provider44.
                return LensesComponentFactory.persistentLaunchParamsProvider(
                        (LensesLoader) this.component.provider43.get(),
                        (ValueMapper4) this.component.provider44.get());
            case 43:
                // The persistence repository is built from the component's frame sink, the host
                // application and the host scheduler source.
                return LensesComponentFactory.persistenceRepository(DefaultLensesComponent.frameSinkOf(this.component),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getApplication(),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getLensCoreProvider());
            case 44:
                // Wraps the camera state provider from provider45; case 63 reads the same
                // provider.
                return LensesComponentFactory.launchParamsProviderBinding(
                        (CameraStateProvider) this.component.provider45.get());
            case 45:
                // The default launch params provider uses the host's JSON serializer.
                return LensesComponentFactory.defaultLaunchParamsProvider(
                        (JsonSerializer) ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).jsonProvider.get());
            case 46:
                // Conditional filter requests need the main executor, the renderer, the
                // adjustments component and the scheduler source.
                return LensesComponentFactory.conditionalFilterRequestTransformer(DefaultLensesComponent.mainExecutorOf(this.component),
                        DefaultLensesComponent.rendererOf(this.component),
                        (LensAdjustmentsComponent) this.component.provider35.get(),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getLensCoreProvider());
            case 47:
                // The download priority consumer is built over the subject from provider48.
                return LensesComponentFactory.downloadPriorityConsumer(
                        (WrappableFlowable) this.component.provider48.get());
            case 48:
                // Creates a new download priority subject each time this case runs; cases 47 and
                // 91 both take theirs from provider48.
                return LensesComponentFactory.downloadPrioritySubject();
            case 49:
                // The audio processor source wraps the processor from provider50, which case 50
                // builds from the host's audio source.
                return LensesComponentFactory.audioProcessorSource(
                        (LensesOrientationProvider) this.component.provider50.get());
            case 50:
                return LensesComponentFactory.defaultLensAudioProcessor(
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getAudioProcessorSource());
            case 51:
                // The user processor source wraps the processor from provider52, the same provider
                // used by case 68.
                return LensesComponentFactory.userProcessorSource(
                        (UserProcessorImpl) this.component.provider52.get());
            case 52:
                // The user processor receives the host's user data source and the lens core stream
                // from holder23.
                return LensesComponentFactory.defaultLensUserProcessor(
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getUserDataSource(),
                        (Observable2) this.component.holder23.get());
            case 53:
                // The location processor source wraps the processor from provider54, the same
                // provider used by case 69.
                return LensesComponentFactory.locationProcessorSource(
                        (LocationProcessorImpl) this.component.provider54.get());
            case 54:
                // The location processor receives the host's location source and the lens core
                // stream from holder23.
                return LensesComponentFactory.defaultLensLocationProcessor(
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getLocationSource(),
                        (Observable2) this.component.holder23.get());
            case 55:
                // The screen region processor source wraps the controller from provider56, the
                // same provider used by case 75.
                return LensesComponentFactory.screenRegionProcessorSource(
                        (SafeRenderAreaController) this.component.provider56.get());
            case 56:
                // The lifecycle stream from provider21 is switch-mapped through LifecycleMapper
                // before being handed over, the same expression that case 87 uses.
                return LensesComponentFactory.defaultLensScreenRegionProcessor(
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getScreenRegionSource(),
                        ((Observable2) this.component.provider21.get()).switchMap(LifecycleMapper.INSTANCE),
                        (Subscriber2) this.component.provider58.get());
            case 57:
                // Camera lifecycle state is derived from the combined stream in provider21.
                return LensesComponentFactory.cameraLifecycleState(
                        (Observable2) this.component.provider21.get());
            case 58:
                // Binds the screen zones subject from provider59 as a subscriber; case 88 exposes
                // the same provider as an observable.
                return LensesComponentFactory.screenZonesSubjectBinding(
                        (WrappableFlowable) this.component.provider59.get());
            case 59:
                return LensesComponentFactory.screenZonesSubject();
            case 60:
                return LensesComponentFactory.mediaProcessorSource(
                        (DefaultLensMediaProcessor) this.component.provider61.get());
            case 61:
                // The media processor needs the media picker configuration from provider62 as well
                // as the lens core stream and the scheduler source.
                return LensesComponentFactory.defaultLensMediaProcessor(
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getMediaProcessorSource(),
                        (Observable2) this.component.holder23.get(),
                        (LensesComponent.MediaPicker.Configuration) this.component.provider62.get(),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getLensCoreProvider());
            case 62:
                // The media picker configuration is built from the extension registry, the
                // lensesRef reference itself and the shared DisposeOnClose.
                return LensesComponentFactory.mediaPickerConfiguration(
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getExtensionRegistry(),
                        this.component.lensesRef,
                        (DisposeOnClose) this.component.provider4.get());
            case 63:
                // The component's lensSink is passed straight through, together with the camera
                // state provider from provider45.
                return LensesComponentFactory.launchParamsProvider(this.component.lensSink,
                        (CameraStateProvider) this.component.provider45.get());
            case 64:
                return LensesComponentFactory.lensAdjustmentsComponent(
                        (LensAdjustmentsComponent) this.component.provider35.get());
            case 65:
                // provider12 is passed as a provider rather than resolved, while every other
                // dependency is resolved here. The component itself is the last argument.
                return LensesComponentFactory.carousel(
                        (LensesComponent.Carousel.Configuration) this.component.provider8.get(),
                        (Observable2) this.component.provider21.get(),
                        (CacheLoader) this.component.provider5.get(),
                        (Consumer) this.component.provider47.get(),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getLensCoreProvider(),
                        (WrappableFlowable) this.component.provider20.get(),
                        this.component.provider12,
                        (Observable2) this.component.holder23.get(),
                        (InternalCarouselConfiguration) this.component.provider9.get(),
                        (LensRepository) this.component.provider10.get(),
                        (Observable2) this.component.provider67.get(), this.component);
            case 66:
                return LensesComponentFactory.lensSelectionState();
            case 67:
                // The composite view is built on the component's ioExecutor field with the host's
                // composite view mapper.
                return LensesComponentFactory.compositeView(this.component.ioExecutor,
                        (ValueMapper4) ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).compositeViewProvider.get(),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getLensCoreProvider());
            case 68:
                return LensesComponentFactory.userProcessorAttachment(
                        (UserProcessorImpl) this.component.provider52.get());
            case 69:
                return LensesComponentFactory.locationProcessorAttachment(
                        (LocationProcessorImpl) this.component.provider54.get());
            case 70:
                // The text input rectangle combines the view group stream, the screen zones
                // subscriber from provider58 and the text input stream from provider71.
                return LensesComponentFactory.textInputRectangle(
                        (Observable2) this.component.provider67.get(),
                        (Subscriber2) this.component.provider58.get(),
                        (Observable2) this.component.provider71.get(),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getLensCoreProvider());
            case 71:
                return LensesComponentFactory.textInputAttachment(
                        (TextInputViewAttacher) this.component.provider105.get());
            case 72:
                {
                    DefaultLensesComponent component = this.component;
                    // The text input attacher receives the component, the view group stream and
                    // the host's composite view mapper.
                    return LensesComponentFactory.textInputAttacher(component,
                            (Observable2) component.provider67.get(),
                            (ValueMapper4) ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).compositeViewProvider.get());
                }
            case 73:
                // Extends the lens core stream from holder23 through the host's extension
                // registry.
                return LensesComponentFactory.lensCoreExtension(
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getExtensionRegistry(),
                        (Observable2) this.component.holder23.get());
            case 74:
                // Extends the main lens repository from provider10 through the host's extension
                // registry.
                return LensesComponentFactory.lensRepositoryExtension(
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getExtensionRegistry(),
                        (LensRepository) this.component.provider10.get());
            case 75:
                return LensesComponentFactory.screenRegionProcessorAttachment(
                        (SafeRenderAreaController) this.component.provider56.get());
            case 76:
                return LensesComponentFactory.mediaProcessorAttachment(
                        (DefaultLensMediaProcessor) this.component.provider61.get());
            case 77:
                // Apply latency is reported from the lens core stream and the lifecycle stream in
                // provider21.
                return LensesComponentFactory.reportLensApplyLatency(
                        (Observable2) this.component.holder23.get(),
                        (Observable2) this.component.provider21.get(),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getBusinessMetricReporter());
            case 78:
                // The applied-lens reporter sends to the host's crash handler rather than the
                // business metric reporter.
                return LensesComponentFactory.lensAppliedReporter(
                        (Observable2) this.component.holder23.get(),
                        (EventSink) ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).crashesHandlerProvider.get());
            case 79:
                return LensesComponentFactory.reportLensLoadingLatency(
                        // Each lens's loading latency: from its initiation to its first timed event.
                        ((Observable2) this.component.holder23.get()).switchMap(CapabilityMapper.INSTANCE),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getBusinessMetricReporter());
            case 80:
                return LensesComponentFactory.lensStateStream(
                        (Observable2) this.component.holder23.get());
            case 81:
                // holder23 is read twice: once as the raw lens core stream and once switch-mapped
                // through CapabilityMapper, the same mapping that case 79 reports latency from.
                return LensesComponentFactory.reportLensSwipes(
                        (Observable2) this.component.holder23.get(),
                        (LensRepository) this.component.provider10.get(),
                        (Observable2) this.component.provider21.get(),
                        ((Observable2) this.component.holder23.get()).switchMap(CapabilityMapper.INSTANCE),
                        (EventSink) ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).crashesHandlerProvider.get(),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getLensCoreProvider(),
                        DefaultLensesComponent.executorOf(this.component),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getApplication());
            case 82:
                return LensesComponentFactory.restartTrackingAttachment(
                        (TouchEventHandler) this.component.provider29.get());
            case 83:
                // Activation on tap needs the configuration, the view group stream, lensesRef and
                // the camera use case; activation on start in the next case needs only the
                // configuration and the use case.
                return LensesComponentFactory.activateCarouselOnTap(
                        (LensesComponent.Carousel.Configuration) this.component.provider8.get(),
                        (Observable2) this.component.provider67.get(),
                        this.component.lensesRef,
                        (LensMarker) this.component.provider12.get());
            case 84:
                return LensesComponentFactory.activateCarouselOnStart(
                        (LensesComponent.Carousel.Configuration) this.component.provider8.get(),
                        (LensMarker) this.component.provider12.get());
            case 85:
                // The watermark processor uses the component's renderer and the adjustments
                // component.
                return LensesComponentFactory.watermarkProcessor(DefaultLensesComponent.rendererOf(this.component),
                        (LensAdjustmentsComponent) this.component.provider35.get());
            case 86:
                // The persistence attachment combines the loader from provider43, the
                // configuration repository from provider16 and the component executor.
                return LensesComponentFactory.persistenceAttachment(
                        (LensesLoader) this.component.provider43.get(),
                        (FrameSource) this.component.provider16.get(),
                        DefaultLensesComponent.executorOf(this.component));
            case 87:
                {
                    DefaultLensesComponent component = this.component;
                    // Screen regions combine the mapped lifecycle stream with the screen zones
                    // observable from provider88.
                    return LensesComponentFactory.screenRegions(component,
                            ((Observable2) component.provider21.get()).switchMap(LifecycleMapper.INSTANCE),
                            (Observable2) this.component.provider88.get());
                }
            case 88:
                return LensesComponentFactory.screenZonesObservable(
                        (WrappableFlowable) this.component.provider59.get());
            case 89:
                {
                    DefaultLensesComponent component = this.component;
                    // The resource feature takes the repository from provider39 and the lens
                    // storage from provider1.
                    return LensesComponentFactory.resourceFeature(component,
                            (LensRepository) component.provider39.get(),
                            (LensDataSource) this.component.provider1.get());
                }
            case 90:
                // build() is called on the result of configureDownloads, so the binding is the
                // built object and not the builder.
                return LensesComponentFactory.configureDownloads(DefaultLensesComponent.buildRenderConfig(this.component),
                        (LensRepository) this.component.provider10.get(),
                        (Observable2) this.component.provider91.get()).build();
            case 91:
                // The download priority updater writes to the subject from provider48.
                return LensesComponentFactory.downloadPriorityUpdater(
                        (WrappableFlowable) this.component.provider48.get());
            case 92:
                {
                    LensesLoader lensesLoader = (LensesLoader) this.component.provider43.get();
                    Observable2 lensCore = (Observable2) this.component.holder23.get();
                    // The persistence feature gets the loader from provider43, the scheduler
                    // source and the lens core stream.
                    return LensesComponentFactory.persistenceFeature(lensesLoader,
                            ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getLensCoreProvider(), lensCore);
                }
            case 93:
                // Profiling reporters use the lens core stream, the scheduler source and the
                // component's clock.
                return LensesComponentFactory.profilingEventReporters(
                        (Observable2) this.component.holder23.get(),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getLensCoreProvider(),
                        DefaultLensesComponent.clockOf(this.component));
            case 94:
                // The component's enabled flag is passed as the first argument to the diagnostics
                // recorder.
                return LensesComponentFactory.diagnosticsRecorder(this.component.enabled,
                        (Observable2) this.component.holder23.get(),
                        ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getCrumbReporter());
            case 95:
                {
                    Extension.Registry registry = ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getExtensionRegistry();
                    Observable2 lensCore = (Observable2) this.component.holder23.get();
                    DisposeOnClose disposeOnClose = (DisposeOnClose) this.component.provider4.get();
                    // The scheduled extension also receives the shared DisposeOnClose, along with
                    // the registry and the lens core stream.
                    return LensesComponentFactory.scheduledLensCoreExtension(registry,
                            ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getLensCoreProvider(), lensCore, disposeOnClose);
                }
            case 96:
                {
                    DefaultLensesComponent component = this.component;
                    // The UI plugins take eleven arguments, among them the media picker builder
                    // from provider97 and the subject from provider20.
                    return LensesComponentFactory.uiPlugins(component,
                            (ValueMapper4) ((SourceComponent) DefaultLensesComponent.componentHostOf(component)).compositeViewProvider.get(),
                            (LensesComponent.Carousel.Configuration) this.component.provider8.get(),
                            (Observable2) this.component.provider67.get(),
                            this.component.lensesRef,
                            (InternalCarouselConfiguration) this.component.provider9.get(),
                            ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getExtensionRegistry(),
                            (DisposeOnClose) this.component.provider4.get(),
                            (WrappableFlowable) this.component.provider20.get(),
                            (MediaPickerBuilder) this.component.provider97.get(),
                            ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getLensCoreProvider());
                }
            case 97:
                {
                    DefaultLensesComponent component = this.component;
                    // The media picker builder combines the picker configuration from provider62
                    // with the media repository from provider98.
                    return LensesComponentFactory.mediaPickerBuilder(component,
                            (LensesComponent.MediaPicker.Configuration) component.provider62.get(),
                            (MediaRepository) this.component.provider98.get());
                }
            case 98:
                // Exposes the media processor from provider61 under this binding.
                return LensesComponentFactory.mediaProcessorBinding(
                        (DefaultLensMediaProcessor) this.component.provider61.get());
            case 99:
                {
                    DefaultLensesComponent component = this.component;
                    // The audio feature receives the lifecycle stream, the audio processor from
                    // provider50, the dependencies from providers 100 and 101, and the scheduler
                    // source.
                    return LensesComponentFactory.audioFeature(component,
                            (Observable2) component.provider21.get(),
                            (LensesOrientationProvider) this.component.provider50.get(),
                            (Observable2) this.component.provider100.get(),
                            (ValueMapper4) this.component.provider101.get(),
                            ((SourceComponent) DefaultLensesComponent.componentHostOf(this.component)).getLensCoreProvider());
                }
            default:
                {
                    // Every index from 0 to 99 has a case, so only -1 to -99, which divide to 0 in
                    // get(), reach this default.
                    int failedIndex = this.providerIndex;
                    throw new AssertionError(failedIndex);
                }
        }
        // reached only from the configuration bindings whose external options supply a configurator
        configurator.accept(value);
        // The configurator edits the object in place and the same instance is returned; for case 8
        // that may be the extended configuration rather than the default one.
        return value;
    }
}
