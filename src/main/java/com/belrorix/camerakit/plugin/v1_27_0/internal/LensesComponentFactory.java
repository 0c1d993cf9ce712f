/*
 * Static provider methods that assemble the lenses component graph. Each one takes collaborators
 * that were built earlier, checks the required ones, and returns a stream, attachment, builder or
 * configuration that other providers here take as input. Much of the graph hangs off a lensCore
 * stream, which is fed to the carousel, reporters, extensions and processors. Optional features
 * return NoOpAttachment, an empty set or a no-op builder when disabled, so the caller gets an
 * object in either branch. No state is held here: the externalOptions AtomicReference is read when
 * a provider runs, the download-priority subject is both published to and observed, and anything
 * that must be released is added to disposeOnClose.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.R;
import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.lenses.LensUriDataHandler;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Abstract and without instance members, so it is used only through its static providers.
 */
public abstract class LensesComponentFactory {
    /**
     * Fills two slots of the given builder and returns the same builder, so calls can be chained.
     * downloadPriority goes in twice: once wrapped with the main repository in a
     * LensListRepository, and once as is. The builder itself is not checked, so passing null
     * throws a NullPointerException on the first field write.
     */
    public static final ComponentBuilder2 configureDownloads(ComponentBuilder2 builder,
            LensRepository mainLensRepository, Observable2 downloadPriority) {
        Preconditions5.checkNotNullParameter(mainLensRepository, "mainLensRepository");
        Preconditions5.checkNotNullParameter(downloadPriority, "downloadPriority");
        builder.networkModule = new LensListRepository(mainLensRepository, downloadPriority);
        builder.schedulerModule = downloadPriority;
        return builder;
    }

    /**
     * Takes no inputs. Each call passes the same DefaultInstance singleton to createDefault.
     */
    public static final LensesRxFactory lensSelectionState() {
        return LensesRxFactory.createDefault(DefaultInstance.INSTANCE);
    }

    /**
     * Wraps the attacher with Observable2.wrap so that it can be composed like any other stream.
     */
    public static final Observable2 textInputAttachment(TextInputViewAttacher attachTextInput) {
        Preconditions5.checkNotNullParameter(attachTextInput, "attachTextInput");
        return Observable2.wrap(attachTextInput);
    }

    /**
     * Picks the lens core stream. A non-null processor short-circuits everything: it becomes a
     * one-item stream, and neither provider's get() is called, so whatever those providers would
     * build is never created. Otherwise both providers are resolved, their streams are paired, and
     * each pair goes through MetricsReportingMapper. lensCoreEventReporter is the only reporter
     * not checked for null; it is handed straight to the mapper.
     */
    public static final Observable2 lensCore(ValueProvider3 lensCoreWithImageProcessor, ValueProvider3 internalLensCore,
            ValueCallback businessMetricEventReporter, ValueCallback operationalMetricEventReporter,
            ImageProcessor processor, ValueCallback lensCoreEventReporter) {
        Preconditions5.checkNotNullParameter(lensCoreWithImageProcessor, "lensCoreWithImageProcessor");
        Preconditions5.checkNotNullParameter(internalLensCore, "internalLensCore");
        Preconditions5.checkNotNullParameter(businessMetricEventReporter, "businessMetricEventReporter");
        Preconditions5.checkNotNullParameter(operationalMetricEventReporter, "operationalMetricEventReporter");
        Observable2 lensCore;
        if (processor != null) {
            lensCore = Observable2.just(processor);
        } else {
            lensCore = null;
        }
        // lensCore is null here only when no processor was passed.
        if (lensCore == null) {
            // Each provider value must be non-null and must be an Observable2. Otherwise the
            // expression check or the cast fails while this method is still running.
            Object internal = internalLensCore.get();
            Preconditions5.checkNotNullExpressionValue(internal, "internalLensCore.get()");
            Observable2 internalObservable = (Observable2) internal;
            Object withImageProcessor = lensCoreWithImageProcessor.get();
            Preconditions5.checkNotNullExpressionValue(withImageProcessor, "lensCoreWithImageProcessor.get()");
            // combineLatest emits nothing until both streams have emitted once. After that, a new
            // value from either side emits a fresh pair that holds the other side's latest value.
            // replay().refCount() gives all concurrent subscribers one upstream subscription, so
            // the mapper runs once per pair rather than once per subscriber.
            lensCore = Observable2.combineLatest(internalObservable, (Observable2) withImageProcessor, PairCreator.INSTANCE)
                    .map(new MetricsReportingMapper(businessMetricEventReporter, operationalMetricEventReporter,
                            lensCoreEventReporter)).replay().refCount();
        }
        return lensCore;
    }

    /**
     * switchMap drops the inner stream of the previous lifecycle value when a new one arrives.
     * Only state derived from the latest camera lifecycle event is emitted.
     */
    public static final Observable2 cameraLifecycleState(Observable2 cameraLifecycle) {
        Preconditions5.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
        return cameraLifecycle.switchMap(LifecycleStateMapper.INSTANCE);
    }

    public static final Observable2 compositeView(Observable2 viewStub, ValueMapper4 asyncLayoutInflaterFactory,
            LensStreamFactory schedulersProvider) {
        Preconditions5.checkNotNullParameter(viewStub, "viewStub");
        Preconditions5.checkNotNullParameter(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
        Preconditions5.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        // The tag is a one-element list naming this provider. It is combined with the lensCore
        // schedulers in SchedulerProvider3, and the same pattern recurs in the other providers
        // that build schedulers.
        ListWrapper tag = new ListWrapper(ArrayUtilsKt.toSingletonList("DefaultLensesComponent.Module#compositeView"));
        SchedulerProvider3 schedulers = new SchedulerProvider3(tag, schedulersProvider.lensCore);
        int camera_kit_lenses_composite_layout = R.layout.camera_kit_lenses_composite_layout;
        // The stub is inflated into the composite layout as a ViewGroup through the async inflater
        // factory. Subscription, delivery and unsubscription all run on the thread pool.
        // replay().refCount() shares one inflation among concurrent subscribers, so the view is
        // not inflated once per consumer.
        return viewStub.compose(new ViewStubInflateConfig(camera_kit_lenses_composite_layout, ViewGroup.class, true,
                asyncLayoutInflaterFactory, null, true, false, false)).subscribeOn(schedulers.threadPool)
                .observeOn(schedulers.threadPool).replay().refCount().unsubscribeOn(schedulers.threadPool);
    }

    /**
     * Joins the persistence and configuration repositories into one source and ties it to the
     * app-in-background stream. The attachment is what reacts to that stream; this method only
     * wires it up.
     */
    public static final BackgroundPersistenceAttachment persistenceAttachment(LensesLoader persistenceRepository,
            FrameSource configurationRepository, Observable2 appInBackground) {
        Preconditions5.checkNotNullParameter(persistenceRepository, "persistenceRepository");
        Preconditions5.checkNotNullParameter(configurationRepository, "configurationRepository");
        Preconditions5.checkNotNullParameter(appInBackground, "appInBackground");
        LensesPersistentStoreSource configurationSource =
                new LensesPersistentStoreSource(persistenceRepository, configurationRepository);
        return new BackgroundPersistenceAttachment(appInBackground, configurationSource);
    }

    /**
     * Gives an active attachment only when the carousel is enabled and set to activate on start.
     * For example, enabled=true with activateOnStart=false yields NoOpAttachment, and so does
     * enabled=false with activateOnStart=true.
     */
    public static final Attachment activateCarouselOnStart(LensesComponent.Carousel.Configuration carouselConfiguration,
            LensMarker cameraUseCase) {
        Preconditions5.checkNotNullParameter(carouselConfiguration, "carouselConfiguration");
        Preconditions5.checkNotNullParameter(cameraUseCase, "cameraUseCase");
        Attachment attachment;
        if (carouselConfiguration.getEnabled() && carouselConfiguration.getActivateOnStart()) {
            CarouselStartActivator activator = new CarouselStartActivator(cameraUseCase);
            attachment = new ComponentWrapper(activator);
        } else {
            attachment = NoOpAttachment.INSTANCE;
        }
        return attachment;
    }

    /**
     * Builds the carousel attachment. Every collaborator is checked first, but a disabled carousel
     * returns NoOpAttachment before any of them is used. The carousel reads lenses through a
     * repository mapped by the optional internal mapper. Its visibility comes from combining
     * lens-core appearance with a camera lifecycle flag. Its view comes from the carousel stub
     * under viewGroupProvider.
     */
    public static final Attachment carousel(LensesComponent.Carousel.Configuration carouselConfiguration,
            Observable2 cameraLifecycle, CacheLoader lensDownloadStatusProvider,
            Consumer downloadPriorityConsumer, LensStreamFactory schedulersProvider,
            WrappableFlowable carouselWindowPositionSubject, ValueProvider3 cameraUseCase, Observable2 lensCore,
            InternalCarouselConfiguration internalCarouselConfiguration, LensRepository mainLensRepository,
            Observable2 viewGroupProvider, DefaultLensesComponent defaultLensesComponent) {
        Preconditions5.checkNotNullParameter(carouselConfiguration, "carouselConfiguration");
        Preconditions5.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
        Preconditions5.checkNotNullParameter(lensDownloadStatusProvider, "lensDownloadStatusProvider");
        Preconditions5.checkNotNullParameter(downloadPriorityConsumer, "downloadPriorityConsumer");
        Preconditions5.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        Preconditions5.checkNotNullParameter(carouselWindowPositionSubject, "carouselWindowPositionSubject");
        Preconditions5.checkNotNullParameter(cameraUseCase, "cameraUseCase");
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        Preconditions5.checkNotNullParameter(internalCarouselConfiguration, "internalCarouselConfiguration");
        Preconditions5.checkNotNullParameter(mainLensRepository, "mainLensRepository");
        Preconditions5.checkNotNullParameter(viewGroupProvider, "viewGroupProvider");
        Preconditions5.checkNotNullParameter(defaultLensesComponent, "defaultLensesComponent");
        if (!carouselConfiguration.getEnabled()) {
            return NoOpAttachment.INSTANCE;
        }
        ListWrapper tag = new ListWrapper(ArrayUtilsKt.toSingletonList("CameraCarouselBuilderFactory"));
        SchedulerProvider3 schedulers = new SchedulerProvider3(tag, schedulersProvider.lensCore);
        // Shared between the item resolver and the recorder of customized items.
        HashMap map = new HashMap<>();
        CarouselItemResolver itemResolver = new CarouselItemResolver(new MapBackedResolver(map));
        FlowFunction mapper;
        // The mapper reference is read once, at build time. If a mapper is set, lenses pass
        // through CarouselLensMapper and then the empty transformer, combined in that order. If it
        // is unset, for example after clearInternalCarouselConfiguration has run, only the empty
        // transformer is used.
        if (internalCarouselConfiguration.mapperReference.get() != null) {
            FlowFunction[] mappers = {new CarouselLensMapper(new ConsumerSupplier(internalCarouselConfiguration),
                    new LensDescriptionStore(map)), LensSortUtils.emptyTransformer()};
            mapper = LensSortUtils.combineTransformers(java.util.Arrays.asList(mappers));
        } else {
            mapper = LensSortUtils.emptyTransformer();
        }
        Preconditions5.checkNotNullParameter(mapper, "mapper");
        // The carousel queries the mapped repository, not mainLensRepository directly. Any mapping
        // chosen above therefore applies to every lens the carousel lists.
        MappedQueryRepository mappedRepository = new MappedQueryRepository(mainLensRepository, mapper);
        CarouselLensSource lensSource = new CarouselLensSource(defaultLensesComponent, mappedRepository);
        CarouselComponentBuilder builder = new CarouselComponentBuilder();
        builder.dependencies = lensSource;
        // combineLatest emits nothing until both inputs have emitted once, so each side gets a
        // startWith seed. DefaultAppearanceStyle stands in before the lens core reports any state,
        // and Boolean.FALSE keeps the carousel lifecycle flag off until a matching camera
        // lifecycle event arrives. The second distinctUntilChanged sits after the seed so a real
        // FALSE right after the seeded FALSE is dropped.
        builder.lensesModule = Observable2.combineLatest(lensCore.switchMap(LensRequestsMapper.INSTANCE)
                .switchMap(ExternalControlAppearanceMapper.INSTANCE::apply).mergeWith(lensCore.switchMap(LensTurnedOffMapper.INSTANCE))
                .unsubscribeOn(schedulers.threadPool).observeOn(schedulers.threadPool).map(AppearanceMapper.INSTANCE)
                .startWith(DefaultAppearanceStyle.INSTANCE),
                cameraLifecycle.filter(LifecyclePredicate.INSTANCE).ofType(StreamingState.class)
                        .concatMap(new LifecycleSwitchMapper(schedulers)).map(LifecycleToBooleanMapper.INSTANCE)
                        .distinctUntilChanged().startWith(Boolean.FALSE).distinctUntilChanged(), PairCreator.INSTANCE)
                .map(CarouselVisibilityMapper.INSTANCE);
        // Download status, the item resolver and the user configuration complete the builder
        // before ConsumerBuilderFactory receives it. The resolver reads the same map that
        // CarouselLensMapper was given.
        builder.lensRepository = lensDownloadStatusProvider;
        builder.valueReader = itemResolver;
        builder.configuration = carouselConfiguration;
        // The camera use case provider is wrapped in CameraUseCaseSupplier instead of being
        // resolved here. Window positions are forwarded to carouselWindowPositionSubject, and
        // download priority changes go to downloadPriorityConsumer.
        ConsumerBuilderFactory attachment = new ConsumerBuilderFactory(new CameraUseCaseSupplier(cameraUseCase), builder,
                new OnNextFunctionAdapter(carouselWindowPositionSubject), downloadPriorityConsumer);
        // Looks up the carousel stub by its id among the child views of viewGroupProvider, on the
        // thread pool.
        Observable2 carouselViewStub = ViewRxBindingsKt.observeChildViews(R.id.camerakit_lenses_carousel_view_stub, viewGroupProvider,
                schedulers.threadPool);
        // The view stub stream is set on the factory before build() is called. The result is then
        // cast to TrackSource and wrapped as an attachment.
        attachment.setAppModule(carouselViewStub);
        return new ComponentWrapper((TrackSource) attachment.build());
    }

    /**
     * Gated on the enabled and activateOnTap flags, in the same way activateCarouselOnStart is
     * gated on activateOnStart. Tap gestures are located on the composite view through
     * GestureViewFinder. The AtomicReference itself is passed to GestureFlowSupplier, not its
     * current value.
     */
    public static final Attachment activateCarouselOnTap(LensesComponent.Carousel.Configuration carouselConfiguration,
            Observable2 compositeView, AtomicReference externalOptions, LensMarker cameraUseCase) {
        Preconditions5.checkNotNullParameter(carouselConfiguration, "carouselConfiguration");
        Preconditions5.checkNotNullParameter(compositeView, "compositeView");
        Preconditions5.checkNotNullParameter(externalOptions, "externalOptions");
        Preconditions5.checkNotNullParameter(cameraUseCase, "cameraUseCase");
        Attachment attachment;
        if (carouselConfiguration.getEnabled() && carouselConfiguration.getActivateOnTap()) {
            CameraGestureController activator = new CameraGestureController(compositeView.map(GestureViewFinder.INSTANCE),
                    new GestureFlowSupplier(externalOptions), cameraUseCase, GestureTypes.TAP);
            attachment = new ComponentWrapper(activator);
        } else {
            attachment = NoOpAttachment.INSTANCE;
        }
        return attachment;
    }

    /**
     * Only the flag decides which attachment is returned. lensCore and the reporter are still
     * checked when the flag is false, so null inputs fail even for a disabled recorder.
     */
    public static final Attachment diagnosticsRecorder(boolean enabled, Observable2 lensCore,
            ValueCallback diagnosticsRecordEventReporter) {
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        Preconditions5.checkNotNullParameter(diagnosticsRecordEventReporter, "diagnosticsRecordEventReporter");
        Attachment attachment;
        if (enabled) {
            LensCoreSource recorder = new LensCoreSource(lensCore, diagnosticsRecordEventReporter,
                    WallClock.INSTANCE);
            attachment = new ComponentWrapper(recorder);
        } else {
            attachment = NoOpAttachment.INSTANCE;
        }
        return attachment;
    }

    /**
     * Builds the content feature. Lenses are drawn from the repository that combines adjustments
     * with main lenses.
     */
    public static final TrackSource resourceFeature(DefaultLensesComponent lensesComponent,
            LensRepository adjustmentsWithMainLensRepository, LensDataSource resourceResolver) {
        Preconditions5.checkNotNullParameter(lensesComponent, "lensesComponent");
        Preconditions5.checkNotNullParameter(adjustmentsWithMainLensRepository, "adjustmentsWithMainLensRepository");
        Preconditions5.checkNotNullParameter(resourceResolver, "resourceResolver");
        // The component and repository are scoped together into the builder's frame source.
        ScopedSource lensSource = new ScopedSource(lensesComponent, adjustmentsWithMainLensRepository);
        ComponentBuilder4 builder = new ComponentBuilder4();
        builder.frameSource = lensSource;
        // The lenses storage is the content component's resolver.
        builder.externalCacheDirectory = resourceResolver;
        // The cast assumes the builder returns a TrackSource.
        return (TrackSource) builder.build();
    }

    /**
     * registry is not checked and is passed on as is, so the registrar receives null when there is
     * no registry.
     */
    public static final ComponentWrapper lensRepositoryExtension(Extension.Registry registry,
            LensRepository mainLensRepository) {
        Preconditions5.checkNotNullParameter(mainLensRepository, "mainLensRepository");
        ExtensionRegistrar extension = new ExtensionRegistrar(registry, mainLensRepository);
        return new ComponentWrapper(extension);
    }

    /**
     * Like lensRepositoryExtension, but the extension is given the lens core stream; registry
     * again passes unchecked.
     */
    public static final ComponentWrapper lensCoreExtension(Extension.Registry registry, Observable2 lensCore) {
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        LensCoreExtension extension = new LensCoreExtension(registry, lensCore);
        return new ComponentWrapper(extension);
    }

    /**
     * The session is given the schedulers, the lens core stream and disposeOnClose together, so it
     * can register its own cleanup with the component.
     */
    public static final ComponentWrapper scheduledLensCoreExtension(Extension.Registry registry,
            LensStreamFactory schedulersProvider, Observable2 lensCore, DisposeOnClose disposeOnClose) {
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        Preconditions5.checkNotNullParameter(disposeOnClose, "disposeOnClose");
        Preconditions5.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        ExtensionSession extension =
                new ExtensionSession(registry, schedulersProvider, lensCore, disposeOnClose);
        return new ComponentWrapper(extension);
    }

    /**
     * Tracks the text input rectangle of the composite view and passes it, together with the input
     * preview location, to the screen zones observer.
     */
    public static final ComponentWrapper textInputRectangle(Observable2 compositeView,
            Subscriber2 screenZonesObserver, Observable2 inputPreviewLocation,
            LensStreamFactory schedulersProvider) {
        Preconditions5.checkNotNullParameter(compositeView, "compositeView");
        Preconditions5.checkNotNullParameter(screenZonesObserver, "screenZonesObserver");
        Preconditions5.checkNotNullParameter(inputPreviewLocation, "inputPreviewLocation");
        Preconditions5.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        List list = ArrayUtilsKt.toSingletonList("textInputRectangle");
        ListWrapper tag = new ListWrapper(list);
        DisposableSchedulersProvider disposableSchedulers = schedulersProvider.lensCore;
        SchedulerProvider3 schedulers = new SchedulerProvider3(tag, disposableSchedulers);
        // Each composite view switches to its own rectangle stream, and switchMap abandons the
        // stream of the previous view. distinctUntilChanged drops an unchanged rectangle, so
        // observers react only to real moves. The shared replay lets the source and any other
        // subscriber use one upstream.
        RefCountedObservable textInputRectangle = compositeView.switchMap(TextInputRectMapper.INSTANCE)
                .subscribeOn(schedulers.threadPool).observeOn(schedulers.threadPool).distinctUntilChanged().replay()
                .refCount();
        TextInputRectangleSource source =
                new TextInputRectangleSource(textInputRectangle, inputPreviewLocation, screenZonesObserver);
        return new ComponentWrapper(source);
    }

    /**
     * Builds the lens swipe reporter. It combines lens core, repository, lifecycle, loading
     * latency and background state, and persists its counters in a dedicated preferences file.
     */
    public static final ComponentWrapper reportLensSwipes(Observable2 lensCore, LensRepository mainLensRepository,
            Observable2 cameraLifecycle, Observable2 lensLoadingLatency, EventSink businessMetricEventReporter,
            LensStreamFactory schedulersProvider, Observable2 appInBackground, Context context) {
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        Preconditions5.checkNotNullParameter(mainLensRepository, "mainLensRepository");
        Preconditions5.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
        Preconditions5.checkNotNullParameter(lensLoadingLatency, "lensLoadingLatency");
        Preconditions5.checkNotNullParameter(businessMetricEventReporter, "businessMetricEventReporter");
        Preconditions5.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        Preconditions5.checkNotNullParameter(appInBackground, "appInBackground");
        Preconditions5.checkNotNullParameter(context, "context");
        List list = ArrayUtilsKt.toSingletonList("DefaultLensesComponent.Module#reportLensSwipes");
        ListWrapper tag = new ListWrapper(list);
        DisposableSchedulersProvider disposableSchedulers = schedulersProvider.lensCore;
        SchedulerProvider3 schedulers = new SchedulerProvider3(tag, disposableSchedulers);
        // Mode 0 is Context.MODE_PRIVATE. The file name differs from the lens_persistence file
        // used by persistenceRepository, so usage metrics and persisted lens state are kept in
        // separate files.
        SharedPreferences sharedPreferences = context.getSharedPreferences("lens_usage_metrics", 0);
        Preconditions5.checkNotNullExpressionValue(sharedPreferences,
                "context.getSharedPrefere\u2026PE, Context.MODE_PRIVATE)");
        // The reporter gets an elapsed-time clock and a wall clock as distinct sources, plus a
        // calendar provider.
        Clock elapsedClock = DefaultScheduler4.INSTANCE;
        WallClock clock = WallClock.INSTANCE;
        TimeSourceHolder calendarProvider = TimeSourceHolder.INSTANCE;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // The 100L is read in the unit passed right after it, so the reporter receives 100
        // milliseconds.
        LensSubscriptionSource reporter = new LensSubscriptionSource(lensCore, mainLensRepository, cameraLifecycle,
                lensLoadingLatency, businessMetricEventReporter, schedulers, appInBackground, sharedPreferences,
                elapsedClock, clock, calendarProvider, 100L, unit);
        return new ComponentWrapper(reporter);
    }

    /**
     * Measures lens apply latency from lens core and lifecycle events, with timestamps from the
     * wall clock.
     */
    public static final ComponentWrapper reportLensApplyLatency(Observable2 lensCore, Observable2 cameraLifecycle,
            ValueCallback operationMetricEventReporter) {
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        Preconditions5.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
        Preconditions5.checkNotNullParameter(operationMetricEventReporter, "operationMetricEventReporter");
        LensSessionObservable reporter = new LensSessionObservable(lensCore, cameraLifecycle,
                operationMetricEventReporter, WallClock.INSTANCE);
        return new ComponentWrapper(reporter);
    }

    /**
     * Turns the loading latency stream into operational metrics, stamped with the wall clock.
     */
    public static final ComponentWrapper reportLensLoadingLatency(Observable2 lensLoadingLatency,
            ValueCallback operationMetricEventReporter) {
        Preconditions5.checkNotNullParameter(lensLoadingLatency, "lensLoadingLatency");
        Preconditions5.checkNotNullParameter(operationMetricEventReporter, "operationMetricEventReporter");
        LensLatencyTracker reporter = new LensLatencyTracker(lensLoadingLatency,
                operationMetricEventReporter, WallClock.INSTANCE);
        return new ComponentWrapper(reporter);
    }

    /**
     * The handler is built by restartTrackingOnSingleTap. This only wraps it as an attachment.
     */
    public static final ComponentWrapper restartTrackingAttachment(TouchEventHandler restartTrackingOnSingleTap) {
        Preconditions5.checkNotNullParameter(restartTrackingOnSingleTap, "restartTrackingOnSingleTap");
        return new ComponentWrapper(restartTrackingOnSingleTap);
    }

    /**
     * An enabled configuration yields a DefaultMediaPickerBuilder with the same component in both
     * component slots, the given repository and configuration, and initialVisibility set to FALSE.
     * A disabled configuration yields the shared NoOpMediaPickerBuilder.
     */
    public static MediaPickerBuilder mediaPickerBuilder(DefaultLensesComponent defaultLensesComponent,
            LensesComponent.MediaPicker.Configuration mediaPickerConfiguration, MediaRepository mediaRepository) {
        Preconditions5.checkNotNullParameter(defaultLensesComponent, "defaultLensesComponent");
        Preconditions5.checkNotNullParameter(mediaPickerConfiguration, "mediaPickerConfiguration");
        Preconditions5.checkNotNullParameter(mediaRepository, "mediaRepository");
        MediaPickerBuilder builder;
        if (mediaPickerConfiguration.getEnabled()) {
            DefaultMediaPickerBuilder defaultBuilder = new DefaultMediaPickerBuilder();
            builder = defaultBuilder;
            defaultBuilder.component = defaultLensesComponent;
            defaultBuilder.lensesComponent = defaultLensesComponent;
            defaultBuilder.mediaRepository = mediaRepository;
            defaultBuilder.initialVisibility = Boolean.FALSE;
            defaultBuilder.configuration = mediaPickerConfiguration;
        } else {
            builder = NoOpMediaPickerBuilder.INSTANCE;
        }
        return builder;
    }

    /**
     * A caller-supplied repository takes priority. Only when it is null is a PreferencesCache
     * built over the private lens_persistence preferences file, with schedulers tagged for this
     * provider. context and schedulersProvider are checked even when they end up unused.
     */
    public static final LensesLoader persistenceRepository(LensesLoader persistenceRepository,
            Context context, LensStreamFactory schedulersProvider) {
        Preconditions5.checkNotNullParameter(context, "context");
        Preconditions5.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        if (persistenceRepository == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("lens_persistence", 0);
            Preconditions5.checkNotNullExpressionValue(sharedPreferences,
                    "context.getSharedPrefere\u2026CE, Context.MODE_PRIVATE)");
            List list = ArrayUtilsKt.toSingletonList("DefaultLensesComponent.Module#persistenceRepository");
            ListWrapper tag = new ListWrapper(list);
            DisposableSchedulersProvider disposableSchedulers = schedulersProvider.lensCore;
            SchedulerProvider3 schedulers = new SchedulerProvider3(tag, disposableSchedulers);
            persistenceRepository = new PreferencesCache(sharedPreferences, schedulers);
        }
        return persistenceRepository;
    }

    /**
     * Ties audio muting to the camera lifecycle. The muteAudioWhen stream drives muteAudioConsumer
     * through AudioMuteController on the tagged schedulers.
     */
    public static final FeatureWrapper audioFeature(DefaultLensesComponent defaultLensesComponent,
            Observable2 cameraLifecycle, LensesOrientationProvider defaultLensAudioProcessor, Observable2 muteAudioWhen,
            ValueMapper4 muteAudioConsumer, LensStreamFactory schedulersProvider) {
        Preconditions5.checkNotNullParameter(defaultLensesComponent, "defaultLensesComponent");
        Preconditions5.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
        Preconditions5.checkNotNullParameter(defaultLensAudioProcessor, "defaultLensAudioProcessor");
        Preconditions5.checkNotNullParameter(muteAudioWhen, "muteAudioWhen");
        Preconditions5.checkNotNullParameter(muteAudioConsumer, "muteAudioConsumer");
        Preconditions5.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        ListWrapper tag = new ListWrapper(ArrayUtilsKt.toSingletonList("AudioBuilder"));
        SchedulerProvider3 schedulers = new SchedulerProvider3(tag, schedulersProvider.lensCore);
        AudioMuteController controller = new AudioMuteController(defaultLensesComponent, defaultLensAudioProcessor,
                cameraLifecycle, schedulers, muteAudioWhen, muteAudioConsumer);
        return new FeatureWrapper(controller);
    }

    /**
     * Keeps the persistence repository in step with lens core. The three inputs are passed to
     * PersistenceRepositoryProvider unchanged.
     */
    public static final FeatureWrapper persistenceFeature(LensesLoader persistenceRepository,
            LensStreamFactory schedulersProvider, Observable2 lensCore) {
        Preconditions5.checkNotNullParameter(persistenceRepository, "persistenceRepository");
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        Preconditions5.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        PersistenceRepositoryProvider sync = new PersistenceRepositoryProvider(persistenceRepository, schedulersProvider, lensCore);
        return new FeatureWrapper(sync);
    }

    /**
     * All transformers in the collection are passed to Transformers.combine in toArray order. An
     * empty collection passes an empty array. The builder does nothing except carry the combined
     * transformer into the handler's constructor.
     */
    public static final FilterRequestHandler filterRequestHandler(ImmutableCollection2 filterRequestSingleTransformers) {
        Preconditions5.checkNotNullParameter(filterRequestSingleTransformers, "filterRequestSingleTransformers");
        StreamTransformer transformer = Transformers.combine((StreamTransformer[]) filterRequestSingleTransformers.toArray(new StreamTransformer[0]));
        Preconditions5.checkNotNullParameter(transformer, "filterRequestTransformer");
        FilterRequestBuilder builder = new FilterRequestBuilder();
        builder.transformer = transformer;
        return new FilterRequestHandler(builder.transformer);
    }

    /**
     * Fills the builder's three fields and returns whatever build() produces.
     */
    public static final TrackSource screenRegions(DefaultLensesComponent lensesComponent,
            Observable2 cameraSizeProperties, Observable2 screenZones) {
        Preconditions5.checkNotNullParameter(lensesComponent, "lensesComponent");
        Preconditions5.checkNotNullParameter(cameraSizeProperties, "cameraSizeProperties");
        Preconditions5.checkNotNullParameter(screenZones, "screenZones");
        ScreenRegionsBuilder builder = new ScreenRegionsBuilder();
        builder.component = lensesComponent;
        builder.cameraSizeProperties = cameraSizeProperties;
        builder.screenZones = screenZones;
        return builder.build();
    }

    /**
     * Starts from a fresh MediaPickerConfiguration. A registered extension may replace it, and
     * then the external configurator, if any, mutates whichever instance won. The configurator
     * therefore always runs last and sees the extended value.
     */
    public static final LensesComponent.MediaPicker.Configuration mediaPickerConfiguration(Extension.Registry registry,
            AtomicReference externalOptions, DisposeOnClose disposeOnClose) {
        Preconditions5.checkNotNullParameter(externalOptions, "externalOptions");
        Preconditions5.checkNotNullParameter(disposeOnClose, "disposeOnClose");
        LensesComponent.MediaPicker.Configuration configuration = new MediaPickerConfiguration();
        if (registry != null) {
            // The extension key is the class's string form with the suffix " (Kotlin reflection is
            // not available)" removed and each "$" turned into ".". For example, "A$B" becomes
            // "A.B".
            Extension.Point point = registry.extend(configuration,
                    Strings.replace(Strings.replace(KotlinClasses.of(LensesComponent.MediaPicker.Configuration.class)
                            .toString(), " (Kotlin reflection is not available)", ""), "$", "."), null);
            if (point != null) {
                // The point is registered for closing as soon as it exists, even if it yields no
                // value.
                disposeOnClose.add(CloseableDisposables.fromCloseable(point));
                LensesComponent.MediaPicker.Configuration value =
                        (LensesComponent.MediaPicker.Configuration) point.getValue();
                // A null value keeps the default configuration built above.
                if (value != null) {
                    configuration = value;
                }
            }
        }
        // The reference may hold null, and then no configurator runs. Options are read once, at
        // build time.
        ExternalOptions options = (ExternalOptions) externalOptions.get();
        if (options != null) {
            Consumer configurator = options.mediaPickerConfigurator;
            if (configurator != null) {
                configurator.accept(configuration);
            }
        }
        return configuration;
    }

    /**
     * Wraps the application info and the no-network transformer provider with schedulers tagged
     * for this factory.
     */
    public static final LandmarkersUriDataHandlerFactory landmarkersUriDataHandlerFactory(ApplicationInfoHolder channel,
            LensStreamFactory schedulersProvider, NoNetworkTransformerProvider noNetworkTransformerProvider) {
        Preconditions5.checkNotNullParameter(channel, "channel");
        Preconditions5.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        Preconditions5.checkNotNullParameter(noNetworkTransformerProvider, "noNetworkTransformerProvider");
        ListWrapper tag = new ListWrapper(ArrayUtilsKt.toSingletonList("landmarkersUriDataHandlerFactory"));
        SchedulerProvider3 schedulers = new SchedulerProvider3(tag, schedulersProvider.lensCore);
        return new LandmarkersUriDataHandlerFactory(channel, schedulers, noNetworkTransformerProvider);
    }

    /**
     * A pass-through binding. It returns the given component after the null check.
     */
    public static final LensAdjustmentsComponent lensAdjustmentsComponent(LensAdjustmentsComponent lensAdjustmentsComponent) {
        Preconditions5.checkNotNullParameter(lensAdjustmentsComponent, "lensAdjustmentsComponent");
        return lensAdjustmentsComponent;
    }

    /**
     * Bundles both reporters with the wall clock into one MetricReporters, which lensCoreComponent
     * later hands to the builder as the crash crumb picker.
     */
    public static final MetricReporters possibleNativeCrashCrumbPicker(ValueCallback operationMetricEventReporter,
            ValueCallback businessMetricEventReporter) {
        Preconditions5.checkNotNullParameter(operationMetricEventReporter, "operationMetricEventReporter");
        Preconditions5.checkNotNullParameter(businessMetricEventReporter, "businessMetricEventReporter");
        return new MetricReporters(operationMetricEventReporter, businessMetricEventReporter,
                WallClock.INSTANCE);
    }

    /**
     * Builds the adjustments component and registers it with disposeOnClose, so the component is
     * closed when disposeOnClose is.
     */
    public static final LensAdjustmentsComponent createLensAdjustmentsComponent(DefaultLensesComponent lensesComponent,
            ValueProvider3 lensesContentComponent, ValueProvider3 imageProcessor, DisposeOnClose disposeOnClose) {
        Preconditions5.checkNotNullParameter(lensesComponent, "lensesComponent");
        Preconditions5.checkNotNullParameter(lensesContentComponent, "lensesContentComponent");
        Preconditions5.checkNotNullParameter(imageProcessor, "imageProcessor");
        Preconditions5.checkNotNullParameter(disposeOnClose, "disposeOnClose");
        AdjustmentsComponentBuilder builder = new AdjustmentsComponentBuilder();
        builder.lensesComponent = lensesComponent;
        builder.imageProcessor = EmptyObservable.INSTANCE;
        builder.contentComponent = new TransformerProvider(lensesContentComponent);
        // defer postpones imageProcessor.get() to each subscription. Building the adjustments
        // component therefore does not resolve the image processor provider.
        builder.imageProcessor = Observable2.defer(() -> getImageProcessor(imageProcessor));
        // Each dependency must be set before the LensAdjustmentsComponent is built. These checks cover the three
        // values passed to its constructor.
        Preconditions2.checkSet(builder.lensesComponent, DefaultLensesComponent.class);
        Preconditions2.checkSet(builder.contentComponent, Function12.class);
        Preconditions2.checkSet(builder.imageProcessor, Observable2.class);
        LensAdjustmentsComponent component = new LensAdjustmentsComponent(builder.lensesComponent, builder.contentComponent, builder.imageProcessor);
        disposeOnClose.add(CloseableDisposables.fromCloseable(component));
        return component;
    }

    public static final LocationProcessorImpl defaultLensLocationProcessor(Source locationProcessorSource,
            Observable2 lensCore) {
        Preconditions5.checkNotNullParameter(locationProcessorSource, "locationProcessorSource");
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        return new LocationProcessorImpl(locationProcessorSource, lensCore);
    }

    /**
     * Builds the watermark-aware filter request transformer from the legal prompt state, the
     * watermark flag and the adjustments repository.
     */
    public static final WatermarkedLensTransformer conditionalFilterRequestTransformer(
            Observable3 legalPromptAccepted, AbstractSource5 watermarkEnabled, LensAdjustmentsComponent lensAdjustmentsComponent,
            LensStreamFactory schedulersProvider) {
        Preconditions5.checkNotNullParameter(legalPromptAccepted, "legalPromptAccepted");
        Preconditions5.checkNotNullParameter(watermarkEnabled, "watermarkEnabled");
        Preconditions5.checkNotNullParameter(lensAdjustmentsComponent, "lensAdjustmentsComponent");
        Preconditions5.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        ListWrapper tag = new ListWrapper(ArrayUtilsKt.toSingletonList("conditionalFilterRequestSingleTransformer"));
        SchedulerProvider3 schedulers = new SchedulerProvider3(tag, schedulersProvider.lensCore);
        // frameLazy.get() is called immediately, so building this transformer resolves the
        // adjustments component's value at once and casts it to LensRepository.
        return new WatermarkedLensTransformer(legalPromptAccepted, watermarkEnabled,
                (LensRepository) lensAdjustmentsComponent.frameLazy.get(), schedulers);
    }

    /**
     * Only the last of the eight flags depends on input. The other seven are fixed, so the
     * device-orientation setting is the only part a caller can change.
     */
    public static final TrackingConfiguration trackingConfiguration(
            LensesComponent.Processor.Configuration processorConfiguration) {
        Preconditions5.checkNotNullParameter(processorConfiguration, "processorConfiguration");
        boolean useDeviceOrientationForFaceDetection = processorConfiguration.getUseDeviceOrientationForFaceDetection();
        return new TrackingConfiguration(true, true, false, false, false, false, true,
                useDeviceOrientationForFaceDetection);
    }

    /**
     * Unlike conditionalFilterRequestTransformer, this does not call frameLazy.get() here. The
     * adjustments repository is reached through AdjustmentsLensProvider inside a
     * LazyLensRepository.
     */
    public static final WatermarkProcessor watermarkProcessor(AbstractSource5 watermarkEnabled,
            LensAdjustmentsComponent lensAdjustmentsComponent) {
        Preconditions5.checkNotNullParameter(watermarkEnabled, "watermarkEnabled");
        Preconditions5.checkNotNullParameter(lensAdjustmentsComponent, "lensAdjustmentsComponent");
        AdjustmentsLensProvider lensProvider = new AdjustmentsLensProvider(lensAdjustmentsComponent);
        LazyLensRepository lensRepository = new LazyLensRepository(lensProvider);
        return new WatermarkProcessor(watermarkEnabled, lensRepository);
    }

    /**
     * The same subject is handed out by downloadPriorityConsumer for publishing, so this updater
     * works from the values published there.
     */
    public static final DownloadPriorityUpdater downloadPriorityUpdater(WrappableFlowable downloadPrioritySubject) {
        Preconditions5.checkNotNullParameter(downloadPrioritySubject, "downloadPrioritySubject");
        return new DownloadPriorityUpdater(downloadPrioritySubject);
    }

    /**
     * Passes the externalOptions reference itself, not its current value, to the mapper together
     * with the error handler and operational reporter.
     */
    public static final LensCoreMapper7 remappingHandler(LensRepository adjustmentsWithMainLensRepository,
            AtomicReference externalOptions, ErrorMapper remappingErrorHandler,
            ValueCallback operationMetricEventReporter) {
        Preconditions5.checkNotNullParameter(adjustmentsWithMainLensRepository, "adjustmentsWithMainLensRepository");
        Preconditions5.checkNotNullParameter(externalOptions, "externalOptions");
        Preconditions5.checkNotNullParameter(remappingErrorHandler, "remappingErrorHandler");
        Preconditions5.checkNotNullParameter(operationMetricEventReporter, "operationMetricEventReporter");
        return new LensCoreMapper7(adjustmentsWithMainLensRepository, externalOptions, remappingErrorHandler,
                operationMetricEventReporter);
    }

    /**
     * Collects the UI plugins. registry passes unchecked. Carousel options are read from
     * externalOptions now and are null when no options are set. The internal entries map is passed
     * as the same map object, not a copy, and the enabled flag is read once here.
     */
    public static final LinkedHashSet uiPlugins(DefaultLensesComponent lensesComponent,
            ValueMapper4 asyncLayoutInflaterFactory, LensesComponent.Carousel.Configuration carouselConfiguration,
            Observable2 compositeView, AtomicReference externalOptions,
            InternalCarouselConfiguration internalCarouselConfiguration, Extension.Registry registry,
            DisposeOnClose disposeOnClose, WrappableFlowable carouselWindowPositionSubject,
            MediaPickerBuilder mediaPickerBuilder, LensStreamFactory schedulersProvider) {
        Preconditions5.checkNotNullParameter(lensesComponent, "lensesComponent");
        Preconditions5.checkNotNullParameter(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
        Preconditions5.checkNotNullParameter(carouselConfiguration, "carouselConfiguration");
        Preconditions5.checkNotNullParameter(compositeView, "compositeView");
        Preconditions5.checkNotNullParameter(externalOptions, "externalOptions");
        Preconditions5.checkNotNullParameter(internalCarouselConfiguration, "internalCarouselConfiguration");
        Preconditions5.checkNotNullParameter(disposeOnClose, "disposeOnClose");
        Preconditions5.checkNotNullParameter(carouselWindowPositionSubject, "carouselWindowPositionSubject");
        Preconditions5.checkNotNullParameter(mediaPickerBuilder, "mediaPickerBuilder");
        Preconditions5.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        ExternalOptions options = (ExternalOptions) externalOptions.get();
        return UiPlugins.create(lensesComponent, asyncLayoutInflaterFactory, registry, disposeOnClose,
                carouselWindowPositionSubject, mediaPickerBuilder, compositeView,
                options != null ? options.carouselOptions : null, internalCarouselConfiguration.entries,
                carouselConfiguration.getEnabled(), schedulersProvider);
    }

    /**
     * Builds the safe render area controller. screenRegionProcessorSource and
     * screenRegionProcessorAttachment expose the instance this returns.
     */
    public static final SafeRenderAreaController defaultLensScreenRegionProcessor(
            Source safeRenderAreaProcessorSource, Observable2 cameraSizeProperties,
            Subscriber2 screenZonesObserver) {
        Preconditions5.checkNotNullParameter(safeRenderAreaProcessorSource, "safeRenderAreaProcessorSource");
        Preconditions5.checkNotNullParameter(cameraSizeProperties, "cameraSizeProperties");
        Preconditions5.checkNotNullParameter(screenZonesObserver, "screenZonesObserver");
        return new SafeRenderAreaController(safeRenderAreaProcessorSource, cameraSizeProperties,
                screenZonesObserver);
    }

    /**
     * A null profiling reporter disables profiling and returns an empty set. Otherwise exactly two
     * attachments are returned: a lens core source and a subscription factory, both sharing the
     * wall clock and the reporter.
     */
    public static final Set profilingEventReporters(Observable2 lensCore, LensStreamFactory schedulersProvider,
            ValueCallback profilingEventReporter) {
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        Preconditions5.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        Set set;
        if (profilingEventReporter != null) {
            ListWrapper tag = new ListWrapper(ArrayUtilsKt.toSingletonList("ProfilingEventReporters"));
            SchedulerProvider3 schedulers = new SchedulerProvider3(tag, schedulersProvider.lensCore);
            TrackSource[] resolvers = new TrackSource[2];
            WallClock clock = WallClock.INSTANCE;
            resolvers[0] = new LensCoreSource2(lensCore, profilingEventReporter, clock);
            resolvers[1] = new ObservableSubscriptionFactory(clock, profilingEventReporter, schedulers, lensCore);
            List list = ArrayUtils.asList(resolvers);
            ArrayList attachments = new ArrayList<>(list.size());
            // Each source is checked and wrapped in ComponentWrapper before the list is turned
            // into a set.
            for (TrackSource attachable : (List<TrackSource>) list) {
                Preconditions5.checkNotNullParameter(attachable, "attachable");
                attachments.add(new ComponentWrapper(attachable));
            }
            set = CollectionUtils.toSet(attachments);
        } else {
            set = java.util.Collections.emptySet();
        }
        return set;
    }

    /**
     * Produces the lens core stream without starting anything. create runs subscribeLensCore only
     * when the first subscriber arrives. replay().refCount() makes concurrent subscribers share
     * that one start. After every subscriber has left, a new subscription starts the lens core
     * again.
     */
    public static final RefCountedObservable lensCoreWithImageProcessor(LensesScheduler coreComponent,
            LensesProcessorFactory storageConfigMapping, LensProcessorFacade shaderCache,
            LensHolder2 texturedQuadFactory, Gles20Wrapper gles20Wrapper, WrappableFlowable cameraLifecycle,
            ErrorMapper remappingErrorHandler, Observable2 processingDisplayRotationObservable,
            Observable2 defaultDisplayRotationObservable, LensStreamFactory schedulersProvider,
            FrameSource configurationRepository) {
        Preconditions5.checkNotNullParameter(coreComponent, "coreComponent");
        Preconditions5.checkNotNullParameter(storageConfigMapping, "storageConfigMapping");
        Preconditions5.checkNotNullParameter(shaderCache, "shaderCache");
        Preconditions5.checkNotNullParameter(texturedQuadFactory, "texturedQuadFactory");
        Preconditions5.checkNotNullParameter(gles20Wrapper, "gles20Wrapper");
        Preconditions5.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
        Preconditions5.checkNotNullParameter(remappingErrorHandler, "remappingErrorHandler");
        Preconditions5.checkNotNullParameter(processingDisplayRotationObservable, "processingDisplayRotationObservable");
        Preconditions5.checkNotNullParameter(defaultDisplayRotationObservable, "defaultDisplayRotationObservable");
        Preconditions5.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        Preconditions5.checkNotNullParameter(configurationRepository, "configurationRepository");
        ListWrapper tag = new ListWrapper(ArrayUtilsKt.toSingletonList("DefaultLensesComponent.Module#lensCoreWithImageProcessor"));
        SchedulerProvider3 schedulers = new SchedulerProvider3(tag, schedulersProvider.lensCore);
        return Observable2.create(emitter -> subscribeLensCore(remappingErrorHandler, schedulers, storageConfigMapping,
                coreComponent, configurationRepository, shaderCache, texturedQuadFactory, cameraLifecycle,
                gles20Wrapper, processingDisplayRotationObservable, defaultDisplayRotationObservable, emitter))
                .replay().refCount();
    }

    /**
     * Target of the consumer built in downloadPriorityConsumer. The priority value itself is not
     * checked here before onNext.
     */
    public static final void publishDownloadPriority(WrappableFlowable downloadPrioritySubject,
            DownloadPriority downloadPriority) {
        Preconditions5.checkNotNullParameter(downloadPrioritySubject, "$downloadPrioritySubject");
        downloadPrioritySubject.onNext(downloadPriority);
    }

    /**
     * Wraps the controller as a one-item stream. It is the same controller instance that
     * screenRegionProcessorAttachment wraps as an attachment.
     */
    public static final Observable2 screenRegionProcessorSource(
            SafeRenderAreaController defaultLensScreenRegionProcessor) {
        Preconditions5.checkNotNullParameter(defaultLensScreenRegionProcessor, "defaultLensScreenRegionProcessor");
        return Observable2.just(defaultLensScreenRegionProcessor);
    }

    /**
     * Run by the close action registered in internalCarouselConfiguration. It empties the entries
     * and drops the mapper, so a carousel built afterwards takes the empty-transformer branch.
     */
    public static final void clearInternalCarouselConfiguration(InternalCarouselConfiguration configuration) {
        Preconditions5.checkNotNullParameter(configuration, "$this_apply");
        configuration.entries.clear();
        configuration.mapperReference.set(null);
    }

    /**
     * Wraps the processor as a one-item stream, so it can be passed wherever a Source stream is
     * expected.
     */
    public static final Observable2 userProcessorSource(UserProcessorImpl defaultLensUserProcessor) {
        Preconditions5.checkNotNullParameter(defaultLensUserProcessor, "defaultLensUserProcessor");
        return Observable2.just(defaultLensUserProcessor);
    }

    /**
     * Called once per upstream subscription of lensCoreWithImageProcessor. It builds a starter
     * that emits into the emitter, wraps it with the remapping error handler, and schedules it on
     * the io scheduler. It then attaches the disposables to the emitter, so the work is torn down
     * when the subscription ends.
     */
    public static final void subscribeLensCore(ErrorMapper remappingErrorHandler, SchedulerProvider3 schedulers,
            LensesProcessorFactory storageConfigMapping, LensesScheduler coreComponent,
            FrameSource configurationRepository, LensProcessorFacade shaderCache,
            LensHolder2 texturedQuadFactory, WrappableFlowable cameraLifecycle, Gles20Wrapper gles20Wrapper,
            Observable2 processingDisplayRotationObservable, Observable2 defaultDisplayRotationObservable,
            Emitter2 emitter) {
        Preconditions5.checkNotNullParameter(remappingErrorHandler, "$remappingErrorHandler");
        Preconditions5.checkNotNullParameter(schedulers, "$schedulers");
        Preconditions5.checkNotNullParameter(storageConfigMapping, "$storageConfigMapping");
        Preconditions5.checkNotNullParameter(coreComponent, "$coreComponent");
        Preconditions5.checkNotNullParameter(configurationRepository, "$configurationRepository");
        Preconditions5.checkNotNullParameter(shaderCache, "$shaderCache");
        Preconditions5.checkNotNullParameter(texturedQuadFactory, "$texturedQuadFactory");
        Preconditions5.checkNotNullParameter(cameraLifecycle, "$cameraLifecycle");
        Preconditions5.checkNotNullParameter(gles20Wrapper, "$gles20Wrapper");
        Preconditions5.checkNotNullParameter(processingDisplayRotationObservable, "$processingDisplayRotationObservable");
        Preconditions5.checkNotNullParameter(defaultDisplayRotationObservable, "$defaultDisplayRotationObservable");
        Preconditions5.checkNotNullParameter(emitter, "emitter");
        LensProcessorStarter source = new LensProcessorStarter(storageConfigMapping,
                remappingErrorHandler, coreComponent, configurationRepository, shaderCache, texturedQuadFactory,
                cameraLifecycle, gles20Wrapper, processingDisplayRotationObservable, defaultDisplayRotationObservable,
                emitter);
        ErrorHandlingTask task = new ErrorHandlingTask(remappingErrorHandler, source);
        // Exactly two disposables are held: the task itself and the cancellation built from the
        // holder.
        Disposable[] disposables = new Disposable[2];
        disposables[0] = task;
        // Runs the task on the io scheduler; both the task and its scheduling are disposed with the emitter.
        TaskScheduler io = schedulers.ioScheduler;
        Preconditions5.checkNotNullParameter(io, "<this>");
        // The holder is created before scheduling so that the wrapped task and the later
        // cancellation share one slot. replace then stores the scheduled disposable in that slot
        // once schedule returns.
        TaskHolder holder = new TaskHolder();
        Disposable scheduled = io.schedule(Tasks.wrap(task, null, holder));
        DisposableHelper.replace(holder.slot, scheduled);
        disposables[1] = Tasks.cancellation(null, holder);
        DisposeOnClose composite = new DisposeOnClose(disposables);
        // Setting the composite on the emitter only after scheduling means the emitter's disposal
        // covers both the running task and its pending schedule.
        DisposableHelper.set((SubscriberRef) emitter, composite);
    }

    /**
     * Wraps the media processor as a one-item stream. mediaProcessorAttachment wraps the same
     * instance as an attachment.
     */
    public static final Observable2 mediaProcessorSource(DefaultLensMediaProcessor defaultLensMediaProcessor) {
        Preconditions5.checkNotNullParameter(defaultLensMediaProcessor, "defaultLensMediaProcessor");
        return Observable2.just(defaultLensMediaProcessor);
    }

    /**
     * When external options hold a touch view, it is emitted and the stream stays open without
     * completing. When options are null or hold no view, the stream completes with no value. That
     * empty completion is what switchIfEmpty in touchFeature reacts to.
     */
    public static final void emitExternalTouchView(AtomicReference externalOptions, Emitter2 emitter) {
        Preconditions5.checkNotNullParameter(externalOptions, "$externalOptions");
        Preconditions5.checkNotNullParameter(emitter, "emitter");
        ExternalOptions options = (ExternalOptions) externalOptions.get();
        View touchView;
        Unit3 result;
        if (options != null && (touchView = options.touchView) != null) {
            ((SubscriberRef) emitter).onNext(touchView);
            result = Unit3.INSTANCE;
        } else {
            result = null;
        }
        // result is null exactly when nothing was emitted above.
        if (result == null) {
            ((SubscriberRef) emitter).onComplete();
        }
    }

    /**
     * Wraps the audio processor as a one-item stream.
     */
    public static final Observable2 audioProcessorSource(LensesOrientationProvider defaultLensAudioProcessor) {
        Preconditions5.checkNotNullParameter(defaultLensAudioProcessor, "defaultLensAudioProcessor");
        return Observable2.just(defaultLensAudioProcessor);
    }

    /**
     * Each accepted value is cast to DownloadPriority before it is published, so a value of any
     * other type throws ClassCastException.
     */
    public static final Consumer downloadPriorityConsumer(WrappableFlowable downloadPrioritySubject) {
        Preconditions5.checkNotNullParameter(downloadPrioritySubject, "downloadPrioritySubject");
        return value -> publishDownloadPriority(downloadPrioritySubject, (DownloadPriority) value);
    }

    /**
     * Wraps the location processor as a one-item stream. locationProcessorAttachment wraps the
     * same instance as an attachment.
     */
    public static final Observable2 locationProcessorSource(LocationProcessorImpl defaultLensLocationProcessor) {
        Preconditions5.checkNotNullParameter(defaultLensLocationProcessor, "defaultLensLocationProcessor");
        return Observable2.just(defaultLensLocationProcessor);
    }

    /**
     * toSerialized makes onNext calls from several threads reach observers one at a time, because
     * both the carousel consumer and other callers may publish priorities.
     */
    public static final WrappableFlowable downloadPrioritySubject() {
        return new PublishSubject2().toSerialized();
    }

    /**
     * Builds touch handling that pairs the default touch view, inflated from a stub, with an
     * optional external touch view from the options. The result is wrapped in a synchronized lazy
     * holder.
     */
    public static final TouchFeature touchFeature(DefaultLensesComponent component, Observable2 viewGroupProvider,
            AtomicReference externalOptions) {
        Preconditions5.checkNotNullParameter(component, "component");
        Preconditions5.checkNotNullParameter(viewGroupProvider, "viewGroupProvider");
        Preconditions5.checkNotNullParameter(externalOptions, "externalOptions");
        TouchComponentBuilder builder = new TouchComponentBuilder();
        builder.touchEvents = EmptyObservable.INSTANCE;
        builder.useDefaultTouchView = Observable2.just(Boolean.FALSE);
        builder.component = component;
        builder.lensesComponent = component;
        // The touch stub lookup is given a null scheduler, unlike the carousel stub lookup, which
        // passes the thread pool.
        Observable2 touchViewStub = ViewRxBindingsKt.observeChildViews(R.id.camerakit_touch_view_stub, viewGroupProvider, null);
        // create runs emitExternalTouchView per subscription, so the external view is read from
        // externalOptions when the stream is subscribed, not at this line.
        Observable2 externalTouchView = Observable2.create(emitter -> emitExternalTouchView(externalOptions, emitter));
        // Read through builder.dependencies() after component and lensesComponent were assigned
        // above. The casts require its host to be a SourceComponent.
        LensStreamFactory schedulersProvider =
                ((SourceComponent) ((DefaultLensesComponent) (LensModule) builder.dependencies()).componentHost)
                        .getLensCoreProvider();
        ListWrapper tag = new ListWrapper(ArrayUtilsKt.toSingletonList("TouchComponent.Builder#attachToViewStub"));
        SchedulerProvider3 schedulers = new SchedulerProvider3(tag, schedulersProvider.lensCore);
        int camera_kit_lenses_touch_view = R.layout.camera_kit_lenses_touch_view;
        // The inflater factory comes from the host's compositeViewProvider, not from a parameter
        // of this method.
        ValueMapper4 inflaterFactory = (ValueMapper4) ((SourceComponent) ((DefaultLensesComponent) (LensModule) builder
                .dependencies()).componentHost).compositeViewProvider.get();
        Preconditions5.checkNotNullParameter(inflaterFactory, "asyncLayoutInflaterFactory");
        // Pairs the inflated default touch view with the external target. With no external view,
        // the external side completes empty and switchIfEmpty substitutes NoTouchTarget.
        // combineLatest still gets a value from both sides, so touch events are not held back by a
        // missing external view.
        builder.touchEvents = Observable2.combineLatest(touchViewStub.compose(new ViewStubInflateConfig(
                camera_kit_lenses_touch_view, com.belrorix.camerakit.internal.ModelTouchView.class, true, inflaterFactory, null, true, true, false)).replay()
                .refCount().subscribeOn(schedulers.threadPool).observeOn(schedulers.threadPool),
                externalTouchView.map(ViewToTouchTargetMapper.INSTANCE)
                        .switchIfEmpty(Observable2.just(NoTouchTarget.INSTANCE)), PairCreator.INSTANCE)
                .map(TouchTargetMapper.INSTANCE);
        ExternalOptions options = (ExternalOptions) externalOptions.get();
        // True exactly when no external touch view is set at build time. Null options give true,
        // and options with a view give false.
        builder.useDefaultTouchView = Observable2.just((options != null ? options.touchView : null) == null);
        TouchComponent touchComponent = new TouchComponent(builder);
        SynchronizedLazy2 lazyComponent = new SynchronizedLazy2(touchComponent, null);
        return new TouchFeature(lazyComponent);
    }

    public static final UserProcessorImpl defaultLensUserProcessor(Source userProcessorSource,
            Observable2 lensCore) {
        Preconditions5.checkNotNullParameter(userProcessorSource, "userProcessorSource");
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        return new UserProcessorImpl(userProcessorSource, lensCore);
    }

    /**
     * Builds the text input attacher. The component fills both component slots, and the context is
     * themed with the input overlay.
     */
    public static final TextInputViewAttacher textInputAttacher(DefaultLensesComponent component,
            Observable2 viewGroupProvider, ValueMapper4 asyncLayoutInflaterFactory) {
        Preconditions5.checkNotNullParameter(component, "component");
        Preconditions5.checkNotNullParameter(viewGroupProvider, "viewGroupProvider");
        Preconditions5.checkNotNullParameter(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
        TextInputBuilder builder = new TextInputBuilder();
        builder.component = component;
        builder.lensesComponent = component;
        Context context = ((SourceComponent) DefaultLensesComponent.componentHostOf(component)).context;
        Integer themeResId = R.style.ThemeOverlay_CameraKit_Lenses_Input;
        Preconditions5.checkNotNullParameter(context, "context");
        // The themed context is made by ThemedContextFactory behind SynchronizedLazy2 rather than
        // here, so the theme overlay is applied only when the provider is first asked for it.
        ThemedContextFactory contextFactory = new ThemedContextFactory(context, themeResId);
        SynchronizedLazy2 lazyContext = new SynchronizedLazy2(contextFactory, null);
        builder.themedContext = new ThemedContextProvider(lazyContext);
        // Text input starts disabled, as a one-item FALSE stream.
        builder.inputEnabled = Observable2.just(Boolean.FALSE);
        builder.inflaterSource = asyncLayoutInflaterFactory;
        return new TextInputViewAttacher(builder, viewGroupProvider);
    }

    /**
     * switchMap follows only the latest lens core's state, and replay().refCount() shares that
     * state stream among all subscribers of the LensStateStream.
     */
    public static final LensStateStream lensStateStream(Observable2 lensCore) {
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        RefCountedObservable lensState = lensCore.switchMap(ElementBuilder.INSTANCE).replay().refCount();
        return new LensStateStream(lensState);
    }

    /**
     * A caller-supplied provider takes priority. The default is used only when it is null, and
     * only the default is checked.
     */
    public static final MarkerInterface6 launchParamsProvider(MarkerInterface6 launchParamsProvider,
            CameraStateProvider defaultLaunchParamsProvider) {
        Preconditions5.checkNotNullParameter(defaultLaunchParamsProvider, "defaultLaunchParamsProvider");
        return launchParamsProvider == null ? defaultLaunchParamsProvider : launchParamsProvider;
    }

    public static final ComponentWrapper screenRegionProcessorAttachment(
            SafeRenderAreaController defaultLensScreenRegionProcessor) {
        Preconditions5.checkNotNullParameter(defaultLensScreenRegionProcessor, "defaultLensScreenRegionProcessor");
        return new ComponentWrapper(defaultLensScreenRegionProcessor);
    }

    /**
     * Combines the persistence repository with the launch params provider, so that launch params
     * can draw on persisted state.
     */
    public static final LaunchParamsTransformer persistentLaunchParamsProvider(
            LensesLoader persistenceRepository, ValueMapper4 launchParamsProvider) {
        Preconditions5.checkNotNullParameter(persistenceRepository, "persistenceRepository");
        Preconditions5.checkNotNullParameter(launchParamsProvider, "launchParamsProvider");
        return new LaunchParamsTransformer(persistenceRepository, launchParamsProvider);
    }

    /**
     * Wraps the user processor as an attachment. userProcessorSource wraps the same instance as a
     * stream.
     */
    public static final ComponentWrapper userProcessorAttachment(UserProcessorImpl defaultLensUserProcessor) {
        Preconditions5.checkNotNullParameter(defaultLensUserProcessor, "defaultLensUserProcessor");
        return new ComponentWrapper(defaultLensUserProcessor);
    }

    /**
     * Called from the deferred stream in createLensAdjustmentsComponent at subscription time. The
     * provider's value must be an ObservableSource or the cast throws.
     */
    public static final ObservableSource getImageProcessor(ValueProvider3 imageProcessor) {
        Preconditions5.checkNotNullParameter(imageProcessor, "$imageProcessor");
        return (ObservableSource) imageProcessor.get();
    }

    /**
     * Wraps the media processor as an attachment.
     */
    public static final ComponentWrapper mediaProcessorAttachment(DefaultLensMediaProcessor defaultLensMediaProcessor) {
        Preconditions5.checkNotNullParameter(defaultLensMediaProcessor, "defaultLensMediaProcessor");
        return new ComponentWrapper(defaultLensMediaProcessor);
    }

    /**
     * Gives an empty stream when the weak reference has been cleared or the provider yields null.
     * The tap handler then sees no lens core instead of failing on a null stream.
     */
    public static final ObservableSource getLensCore(WeakReference lensCoreProviderReference) {
        Preconditions5.checkNotNullParameter(lensCoreProviderReference, "$lensCoreProviderReference");
        ValueProvider3 lensCoreProvider = (ValueProvider3) lensCoreProviderReference.get();
        Observable2 lensCore;
        if (lensCoreProvider != null) {
            lensCore = (Observable2) lensCoreProvider.get();
        } else {
            lensCore = null;
        }
        return lensCore == null ? EmptyObservable.INSTANCE : lensCore;
    }

    /**
     * Reports applied lenses from the lens core stream as business metrics, stamped with the wall
     * clock.
     */
    public static final ComponentWrapper lensAppliedReporter(Observable2 lensCore,
            ValueCallback businessMetricEventReporter) {
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        Preconditions5.checkNotNullParameter(businessMetricEventReporter, "businessMetricEventReporter");
        LensEventSubscription reporter = new LensEventSubscription(lensCore, businessMetricEventReporter,
                WallClock.INSTANCE);
        return new ComponentWrapper(reporter);
    }

    /**
     * Starts with the flag false, no mapper and an empty insertion-ordered entries map. The action
     * registered on close clears both the entries and the mapper through
     * clearInternalCarouselConfiguration.
     */
    public static final InternalCarouselConfiguration internalCarouselConfiguration(DisposeOnClose disposeOnClose) {
        Preconditions5.checkNotNullParameter(disposeOnClose, "disposeOnClose");
        InternalCarouselConfiguration configuration =
                new InternalCarouselConfiguration(false, new AtomicReference<>(), new LinkedHashMap<>());
        disposeOnClose.add(Disposables2.fromAction(() -> clearInternalCarouselConfiguration(configuration)));
        return configuration;
    }

    /**
     * Wraps the location processor as an attachment.
     */
    public static final ComponentWrapper locationProcessorAttachment(
            LocationProcessorImpl defaultLensLocationProcessor) {
        Preconditions5.checkNotNullParameter(defaultLensLocationProcessor, "defaultLensLocationProcessor");
        return new ComponentWrapper(defaultLensLocationProcessor);
    }

    /**
     * The default launch params provider needs only the JSON serializer.
     */
    public static final CameraStateProvider defaultLaunchParamsProvider(JsonSerializer jsonSerializer) {
        Preconditions5.checkNotNullParameter(jsonSerializer, "jsonSerializer");
        return new CameraStateProvider(jsonSerializer);
    }

    public static final TouchEventHandler restartTrackingOnSingleTap(ValueProvider3 lensCore) {
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        // Held weakly so the tap handler does not keep the lens core provider alive.
        WeakReference reference = new WeakReference<>(lensCore);
        // defer re-reads the weak reference at each subscription, so a provider collected between
        // taps yields an empty stream.
        return new TouchEventHandler(Observable2.defer(() -> getLensCore(reference)));
    }

    /**
     * A pass-through binding of the default launch params provider.
     */
    public static final CameraStateProvider launchParamsProviderBinding(
            CameraStateProvider defaultLaunchParamsProvider) {
        Preconditions5.checkNotNullParameter(defaultLaunchParamsProvider, "defaultLaunchParamsProvider");
        return defaultLaunchParamsProvider;
    }

    /**
     * A pass-through that exposes the screen zones subject as the observable side.
     */
    public static final WrappableFlowable screenZonesObservable(WrappableFlowable screenZonesSubject) {
        Preconditions5.checkNotNullParameter(screenZonesSubject, "screenZonesSubject");
        return screenZonesSubject;
    }

    /**
     * The enabled flag is read once, here. Changes to the configuration after this call do not
     * reach the processor through this argument.
     */
    public static final DefaultLensMediaProcessor defaultLensMediaProcessor(Source mediaProcessorSource,
            Observable2 lensCore, LensesComponent.MediaPicker.Configuration mediaPickerConfiguration,
            LensStreamFactory schedulersProvider) {
        Preconditions5.checkNotNullParameter(mediaProcessorSource, "mediaProcessorSource");
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        Preconditions5.checkNotNullParameter(mediaPickerConfiguration, "mediaPickerConfiguration");
        Preconditions5.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        boolean enabled = mediaPickerConfiguration.getEnabled();
        List list = ArrayUtilsKt.toSingletonList("DefaultLensMediaProcessor");
        ListWrapper tag = new ListWrapper(list);
        DisposableSchedulersProvider disposableSchedulers = schedulersProvider.lensCore;
        SchedulerProvider3 schedulers = new SchedulerProvider3(tag, disposableSchedulers);
        return new DefaultLensMediaProcessor(mediaProcessorSource, lensCore, enabled, schedulers);
    }

    /**
     * A pass-through binding of the media processor.
     */
    public static final DefaultLensMediaProcessor mediaProcessorBinding(
            DefaultLensMediaProcessor defaultLensMediaProcessor) {
        Preconditions5.checkNotNullParameter(defaultLensMediaProcessor, "defaultLensMediaProcessor");
        return defaultLensMediaProcessor;
    }

    /**
     * Builds the audio processor over its source. audioProcessorSource wraps the result as a
     * stream.
     */
    public static final LensesOrientationProvider defaultLensAudioProcessor(Source audioProcessorSource) {
        Preconditions5.checkNotNullParameter(audioProcessorSource, "audioProcessorSource");
        return new LensesOrientationProvider(audioProcessorSource);
    }

    /**
     * A plain subject, not serialized the way downloadPrioritySubject is.
     */
    public static final PublishSubject2 screenZonesSubject() {
        return new PublishSubject2();
    }

    /**
     * Builds the lens core component. It merges the given URI data handler factories into one set,
     * optionally exposes that set to an extension, and configures the builder from the component's
     * host, storage config, rotations, tracking configuration and crash crumb picker.
     */
    public static final LensesScheduler lensCoreComponent(DefaultLensesComponent lensesComponent,
            LensesProcessorFactory lensCoreStorageConfigMapping, LensDataSource resourceResolver,
            ErrorMapper remappingErrorHandler, TouchListener fallbackGestureHandler,
            Observable2 processingDisplayRotationObservable, Observable2 defaultDisplayRotationObservable,
            TrackingConfiguration trackingConfiguration, ImmutableCollection2 uriDataHandlerFactories,
            MetricReporters possibleNativeCrashCrumbPicker, DisposeOnClose disposeOnClose,
            Extension.Registry registry) {
        Preconditions5.checkNotNullParameter(lensesComponent, "lensesComponent");
        Preconditions5.checkNotNullParameter(lensCoreStorageConfigMapping, "lensCoreStorageConfigMapping");
        Preconditions5.checkNotNullParameter(resourceResolver, "resourceResolver");
        Preconditions5.checkNotNullParameter(remappingErrorHandler, "remappingErrorHandler");
        Preconditions5.checkNotNullParameter(fallbackGestureHandler, "fallbackGestureHandler");
        Preconditions5.checkNotNullParameter(processingDisplayRotationObservable, "processingDisplayRotationObservable");
        Preconditions5.checkNotNullParameter(defaultDisplayRotationObservable, "defaultDisplayRotationObservable");
        Preconditions5.checkNotNullParameter(trackingConfiguration, "trackingConfiguration");
        Preconditions5.checkNotNullParameter(uriDataHandlerFactories, "uriDataHandlerFactories");
        Preconditions5.checkNotNullParameter(possibleNativeCrashCrumbPicker, "possibleNativeCrashCrumbPicker");
        Preconditions5.checkNotNullParameter(disposeOnClose, "disposeOnClose");
        // Insertion order keeps the factories in the order given, and duplicates collapse to one
        // entry. The same set object goes both to the extension container and to the builder, so
        // any change made through the container is seen by the builder's set.
        Set set = Collections.synchronizedSet(new LinkedHashSet<>());
        set.addAll(uriDataHandlerFactories);
        // Without a registry, only the given factories are used and nothing is registered for
        // closing.
        if (registry != null) {
            Closeable closeable;
            try {
                // Makes ClassNotFoundException catchable for the extension call below.
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                closeable = registry.extend(
                        (LensUriDataHandler.Container) new LensUriDataHandlerContainer(lensesComponent.getContext(), set),
                        Strings.replace(Strings.replace(KotlinClasses.of(LensUriDataHandler.Container.class).toString(),
                                " (Kotlin reflection is not available)", ""), "$", "."), null);
            } catch (LinkageError | ClassNotFoundException e) {
                // When the container type cannot be linked or loaded, a no-op closeable takes its
                // place and the build goes on without the extension.
                closeable = NoOpCloseable.INSTANCE;
            }
            // extend may return null, and then nothing is added to disposeOnClose.
            if (closeable != null) {
                DisposableExtensions.addTo(CloseableDisposables.fromCloseable(closeable), disposeOnClose);
            }
        }
        // The host is looked up through componentHostOf three times: for the lens core provider,
        // for the context and for the orientation source. The report mode is fixed to
        // ENABLED_WITHOUT_REPORTS, and enabled is a one-item TRUE stream.
        return RequestBuilderFactory.create(((SourceComponent) DefaultLensesComponent.componentHostOf(lensesComponent)).getLensCoreProvider(),
                ((SourceComponent) DefaultLensesComponent.componentHostOf(lensesComponent)).context,
                lensesComponent.getConfigurationRepository(), lensesComponent.getSessionHolder(),
                lensCoreStorageConfigMapping.storageConfig).resourceResolver(resourceResolver)
                .remappingErrorHandler(remappingErrorHandler).fallbackGestureHandler(fallbackGestureHandler)
                .reportMode(ReportMode.ENABLED_WITHOUT_REPORTS)
                .processingDisplayRotation(processingDisplayRotationObservable)
                .defaultDisplayRotation(defaultDisplayRotationObservable).trackingConfiguration(trackingConfiguration)
                .orientationProvider(new ContextLensSourceFactory(((SourceComponent) DefaultLensesComponent.componentHostOf(lensesComponent)).context))
                .uriDataHandlerFactories(set).enabled(Observable2.just(Boolean.TRUE)).defaults()
                .crashCrumbPicker(possibleNativeCrashCrumbPicker).build();
    }

    /**
     * A pass-through binding of the screen zones subject.
     */
    public static final WrappableFlowable screenZonesSubjectBinding(WrappableFlowable screenZonesSubject) {
        Preconditions5.checkNotNullParameter(screenZonesSubject, "screenZonesSubject");
        return screenZonesSubject;
    }

    /**
     * Calls frameLazy.get() immediately. The list puts the adjustments repository ahead of the
     * main one, and that order is what the throttled source receives along with the true flag and
     * 12 as given.
     */
    public static final LensRepository adjustmentsWithMainLensRepository(LensRepository mainLensRepository,
            LensAdjustmentsComponent lensAdjustmentsComponent, LensStreamFactory schedulersProvider) {
        Preconditions5.checkNotNullParameter(mainLensRepository, "mainLensRepository");
        Preconditions5.checkNotNullParameter(lensAdjustmentsComponent, "lensAdjustmentsComponent");
        Preconditions5.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        List list = ArrayUtils.asList(new LensRepository[]{
                (LensRepository) lensAdjustmentsComponent.frameLazy.get(), mainLensRepository});
        ListWrapper tag = new ListWrapper(
                ArrayUtilsKt.toSingletonList("DefaultLensesComponent.Module#adjustmentsWithMainLensRepository"));
        return ThrottledSourceFactory.createThrottledSource(list, new SchedulerProvider3(tag, schedulersProvider.lensCore),
                true, 12);
    }
}
