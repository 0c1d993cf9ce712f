/*
 * Assembles the parts of a camera session through static factory methods: the legal processor
 * source, error handler, profiler, executors, views, metrics aggregator, remote service channel,
 * session tracker, session ID and diagnostics collectors. Several methods read the same shared
 * AtomicReference of LensesViewConfig, and a null config falls back to defaults in each. Objects
 * handed to the extension registry are registered under names from extensionTypeName. A
 * LinkageError or ClassNotFoundException during registration falls back to NoOpCloseable, and the
 * returned Closeable is either closed at once or tied to DisposeOnClose. The metric reporter
 * methods take an EventAggregator2 and call createEvent on it, so createEventAggregator has to run
 * before them.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.content.res.Resources;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.RemoteServiceMetadata;
import com.belrorix.camerakit.SessionExecutors;
import com.belrorix.camerakit.SessionMetadata;
import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.UnauthorizedApplicationException;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.common.Consumers;
import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.extension.profiling.Profiler;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.camerakit.metrics.BusinessMetricBinaryEventSource;
import com.belrorix.camerakit.metrics.ExtensionBusinessMetricBinaryEventSource;
import com.belrorix.camerakit.metrics.ExtensionOperationalMetricBinaryEventSource;
import com.belrorix.camerakit.metrics.OperationalMetricBinaryEventSource;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLSocketFactory;

/**
 * Has no instance members; every method is a static factory that returns a new or chosen object
 * and registers its disposables with the given DisposeOnClose.
 */
public abstract class DefaultSessionModule {

    /**
     * The external legal processor source and applicationInfo.legalPromptBypass must be set
     * together or not at all. Setting only one of them throws IllegalStateException, and setting
     * neither builds the default LegalProcessorSession.
     */
    public static final Source resolveLegalProcessorSource(
            AtomicReference<LensesViewConfig> externalOptions,
            Context context,
            ApplicationInfo2 applicationInfo,
            ValueCallback businessMetricEventReporter,
            ValueCallback operationalMetricEventReporter,
            Observable2 childrenProtectionActRestricted
    ) {
        // The config is read once per call, and a null config counts as "no external source", so
        // it lands in the last two branches.
        LensesViewConfig options = externalOptions.get();
        Source externalSource =
                options != null ?
                        options.legalProcessorSource :
                        null;
        // Only this branch keeps the caller's source, and it logs the choice; the two exception
        // branches never reach the return.
        if (externalSource != null && applicationInfo.legalPromptBypass) {
            Logger.INSTANCE.info("DefaultSession", "Using external Source<LegalProcessor>: " + externalSource);
        } else if (externalSource != null) {
            throw new IllegalStateException("Source<LegalProcessor> cannot be provided without enabling legal prompt bypass");
        } else if (applicationInfo.legalPromptBypass) {
            throw new IllegalStateException("Source<LegalProcessor> must be provided when legal prompt bypass is enabled");
        } else {
            // The default session gets the wall clock as its time source and its own ContextHolder
            // around the same context.
            externalSource = new LegalProcessorSession(
                    context,
                    businessMetricEventReporter,
                    operationalMetricEventReporter,
                    childrenProtectionActRestricted,
                    WallClock.INSTANCE,
                    new ContextHolder(context)
            );
        }
        // The result is either the config's own source object or the freshly built
        // LegalProcessorSession.
        return externalSource;
    }

    /**
     * Builds one Consumer from three parts: metric reporting of handled errors, closing the
     * session on an unauthorized-application error, and the caller's result consumer from the
     * config.
     */
    public static final Consumer createErrorHandler(
            AtomicReference<LensesViewConfig> externalOptions,
            SourceComponent session,
            ValueCallback operationalMetricEventReporter,
            ValueCallback businessMetricEventReporter
    ) {
        // A final local is captured by the lambda below, so the session given here is the one
        // closed later.
        final SourceComponent sessionHandle = session;
        // The slot order is the order the consumers are passed to Consumers.combine: metrics
        // first, then the session close, then the external handler.
        Consumer[] consumers = new Consumer[3];
        consumers[0] = new HandledErrorConsumer(
                operationalMetricEventReporter,
                businessMetricEventReporter
        );
        // Only UnauthorizedApplicationException closes the session; any other error leaves it open
        // and just flows on to the other consumers.
        consumers[1] = (Consumer<Throwable>) error -> {
            if (error instanceof UnauthorizedApplicationException) {
                sessionHandle.close();
            }
        };
        LensesViewConfig options = externalOptions.get();
        Consumer externalErrorHandler;
        // The handler is assigned inside the condition; a null config and a config whose
        // resultConsumer is null both end in the empty lambda.
        if (options == null || (externalErrorHandler = options.resultConsumer) == null) {
            // Errors are ignored when no external handler is configured.
            externalErrorHandler = (Consumer<Throwable>) error -> {
            };
        }
        // The external handler always fills slot 2, so the combined consumer is never built from a
        // null entry.
        consumers[2] = externalErrorHandler;
        return Consumers.combine(consumers);
    }

    /**
     * Returns null when the registry is null or the configuration is not enabled. If the Profiler
     * registration throws a LinkageError or ClassNotFoundException after the profiler is built,
     * the profiler is still returned.
     */
    public static final ConfiguredProfiler createProfiler(
            LensStreamFactory schedulersProvider,
            DisposeOnClose disposeOnClose,
            Extension.Registry extensionRegistry
    ) throws IOException {
        ConfiguredProfiler profiler = null;
        if (extensionRegistry != null) {
            Closeable extensionCloseable;
            try {
                // The configuration object goes to the registry first, so it can be filled in
                // before isEnabled is read.
                ProfilerConfiguration configuration = new ProfilerConfiguration();
                Closeable configurationCloseable;
                try {
                    configurationCloseable = extensionRegistry.extend(
                            configuration,
                            extensionTypeName(Profiler.Configuration.class),
                            null
                    );
                } catch (LinkageError | ClassNotFoundException ignored) {
                    // A failed configuration registration does not stop the method; isEnabled is
                    // then read from the unregistered configuration.
                    configurationCloseable = NoOpCloseable.INSTANCE;
                }
                // The configuration registration is closed right after extend returns, before the
                // enabled flag is checked.
                configurationCloseable.close();
                Profiler extension;
                // When enabled, the ConfiguredProfiler gets its own scheduler source named
                // "DefaultProfiler" and is both returned and registered. When disabled,
                // NoOpProfiler.INSTANCE is registered instead and null is returned.
                if (configuration.isEnabled()) {
                    profiler = new ConfiguredProfiler(
                            configuration,
                            disposeOnClose,
                            schedulersProvider.createSource("DefaultProfiler")
                    );
                    extension = profiler;
                } else {
                    extension = NoOpProfiler.INSTANCE;
                }
                extensionCloseable = extensionRegistry.extend(
                        extension,
                        extensionTypeName(Profiler.class),
                        null
                );
            } catch (LinkageError | ClassNotFoundException ignored) {
                extensionCloseable = NoOpCloseable.INSTANCE;
            }
            if (extensionCloseable != null) {
                // Unlike the configuration registration, the profiler registration stays open
                // until DisposeOnClose runs.
                DisposableExtensions.addTo(CloseableDisposables.fromCloseable(extensionCloseable), disposeOnClose);
            }
        }
        return profiler;
    }

    public static final Observable2 sessionConfigurationValue(
            Observable2 sessionConfiguration
    ) {
        // Maps each session configuration to the value picked out by WatermarkEnabledMapper, one
        // output per input.
        return sessionConfiguration.map(WatermarkEnabledMapper.INSTANCE);
    }

    public static final DisposableSchedulersProvider createDisposableExecutors(
            Extension.Registry extensionRegistry
    ) throws IOException {
        // The executors are created with seconds as their time unit and are returned to the
        // caller, who owns them.
        DisposableSchedulersProvider disposableExecutors = new DisposableSchedulersProvider(TimeUnit.SECONDS);
        // A rejected task is logged with its executor and then dropped, so a submission the pool
        // refuses does not throw back to the submitter.
        RejectedExecutionHandler handler = (runnable, executor) ->
                Logger.INSTANCE.warn("DefaultSession", "Ignored RejectedExecutionException for " + executor);
        // The CPU and IO executors share one handler instance, so rejections from both show up
        // under the same log tag.
        disposableExecutors.getCpuExecutor().setRejectedExecutionHandler(handler);
        disposableExecutors.getIoExecutor().setRejectedExecutionHandler(handler);
        if (extensionRegistry != null) {
            Closeable extensionCloseable;
            try {
                // The registry sees the executors only through DefaultSessionExecutors, and the
                // registration is closed right after extend, so it is not tied to session close.
                extensionCloseable = extensionRegistry.extend(
                        new DefaultSessionExecutors(disposableExecutors),
                        extensionTypeName(SessionExecutors.class),
                        null
                );
            } catch (LinkageError | ClassNotFoundException ignored) {
                extensionCloseable = NoOpCloseable.INSTANCE;
            }
            if (extensionCloseable != null) {
                extensionCloseable.close();
            }
        }
        return disposableExecutors;
    }

    public static final Observable2 legalProcessorStream(
            LegalProcessor2 defaultLegalProcessor,
            DisposeOnClose disposeOnClose
    ) {
        // The holder starts out with EmptyQueueDisposable and is registered with DisposeOnClose,
        // so session close reaches whatever the holder contains at that point.
        AtomicDisposable2 disposableRef = new AtomicDisposable2(EmptyQueueDisposable.INSTANCE);
        disposeOnClose.add(disposableRef);
        // The single default processor is switch-mapped, each value passes through
        // FailureReportingBooleanConsumer, which shares the holder above, and publish().refCount()
        // makes subscribers share one upstream subscription.
        final Observable2 stream = Observable2.just(defaultLegalProcessor)
                .switchMap(LegalProcessorMapper.INSTANCE)
                .doOnNext(new FailureReportingBooleanConsumer(disposableRef))
                .publish()
                .refCount();
        // The shared stream is both the source and an argument of SwitchOnEnabled, so the inner
        // function can subscribe to the same shared upstream instead of building a second chain.
        return stream.switchMap(new SwitchOnEnabled(stream, disposableRef));
    }

    public static final Observable2 previewView(
            AtomicReference<LensesViewConfig> externalOptions,
            AsyncLayoutInflaterFactory asyncLayoutInflaterFactory,
            Observable2 compositeView
    ) {
        // A null config means the preview is off, the same as a config with previewEnabled false.
        LensesViewConfig options = externalOptions.get();
        final boolean previewEnabled;
        if (options != null) {
            previewEnabled = options.previewEnabled;
        } else {
            previewEnabled = false;
        }
        final Observable2 previewView;
        if (previewEnabled) {
            // Inflation is moved to the main thread before the ViewStub is touched, and the
            // inflated view is shared by all subscribers. The preview stub is looked up in the
            // composite view.
            previewView = compositeView
                    .observeOn(MainThreadScheduler.mainThreadHandler)
                    .switchMap(new ViewFinder(R.id.camerakit_preview_viewstub))
                    .compose(new ViewStubInflateConfig(
                            R.layout.camera_kit_preview,
                            TextureView.class,
                            true,
                            asyncLayoutInflaterFactory,
                            null,
                            true,
                            false,
                            false
                    ))
                    .publish()
                    .refCount();
        } else {
            // When the preview is off, EmptyResult.INSTANCE is returned and the composite view is
            // never subscribed to here.
            previewView = EmptyResult.INSTANCE;
        }
        return previewView;
    }

    public static final Observable2 compositeView(
            AtomicReference<LensesViewConfig> externalOptions,
            AsyncLayoutInflaterFactory asyncLayoutInflaterFactory,
            LensStreamFactory schedulersProvider
    ) {
        // Scheduler set named "DefaultSession.Module#compositeView", built on the lensCore
        // provider of the given factory.
        final SchedulerProvider3 schedulers = new SchedulerProvider3(
                new ListWrapper(CollectionUtils.listOf("DefaultSession.Module#compositeView")),
                schedulersProvider.lensCore
        );
        // A missing ViewStub gives an empty stream.
        Observable2 stream = Observable2.defer(() -> {
            // The config is read at subscription time through defer, so a ViewStub set after this
            // method returns is still picked up.
            LensesViewConfig options = externalOptions.get();
            ViewStub stub = options != null ? options.viewStub : null;
            if (stub != null) {
                // Android's ViewStub can only inflate into a parent ViewGroup, so a stub without a
                // parent is logged and treated as missing.
                if (stub.getParent() == null) {
                    Logger.INSTANCE.warn("DefaultSession", "Expected ViewStub [" + stub + "] to have a non-null parent view!");
                    stub = null;
                }
            }
            return stub != null ? Observable2.just(stub) : EmptyResult.INSTANCE;
        });
        // Emission, subscription and unsubscription all run on this module's thread pool. The
        // inflated composite view is replayed to later subscribers (the lenses UI subscribes once
        // the camera streams) and shared through refCount.
        return stream
                .compose(new ViewStubInflateConfig(
                        R.layout.camera_kit_composite_layout,
                        ViewGroup.class,
                        true,
                        asyncLayoutInflaterFactory,
                        null,
                        true,
                        false,
                        false
                ))
                .observeOn(schedulers.threadPool)
                .subscribeOn(schedulers.threadPool)
                .replay()
                .refCount()
                .unsubscribeOn(schedulers.threadPool);
    }

    public static final DiagnosticsAttachment createDiagnosticsDumper(
            Context context,
            ApplicationInfo2 applicationInfo,
            DiagnosticsRecordDumper diagnosticsRecordDumper
    ) {
        // instanceof is false for null, so this branch needs diagnostics enabled and a non-null
        // dumper; otherwise NoOpDiagnosticsAttachment.INSTANCE is returned.
        return applicationInfo.diagnosticsEnabled && diagnosticsRecordDumper instanceof DiagnosticsRecordDumper ?
                new AttachableWrapper(new DiagnosticsDumpSource(
                        context,
                        diagnosticsRecordDumper,
                        WallClock.INSTANCE
                )) : NoOpDiagnosticsAttachment.INSTANCE;
    }

    public static final LegalProcessor2 createDefaultLegalProcessor(
            Source legalProcessorSource,
            CoreResource cofConfigurationMapProvider,
            Observable2 childrenProtectionActRestricted,
            Context context,
            DisposeOnClose disposeOnClose,
            LensStreamFactory schedulersProvider
    ) {
        // The resources come from the given context and are passed as they are to the processor.
        Resources resources = context.getResources();
        // Scheduler set named "DefaultSession.Module#defaultLegalProcessor", on the factory's
        // lensCore provider.
        SchedulerProvider3 schedulers = new SchedulerProvider3(
                new ListWrapper(CollectionUtils.listOf("DefaultSession.Module#defaultLegalProcessor")),
                schedulersProvider.lensCore
        );
        LegalProcessor2 legalProcessor = new LegalProcessor2(
                legalProcessorSource,
                cofConfigurationMapProvider,
                childrenProtectionActRestricted,
                resources,
                schedulers
        );
        // Registering the processor with DisposeOnClose ties its disposal to session close; the
        // caller gets the same instance.
        disposeOnClose.add(legalProcessor);
        return legalProcessor;
    }

    public static final EventAggregator2 createEventAggregator(
            SourceComponent session,
            Context context,
            Publisher22 operationalMetricEventPublisher,
            Publisher22 businessMetricEventPublisher,
            Publisher22 extensionBusinessMetricEventPublisher,
            Publisher22 extensionOperationalMetricEventPublisher,
            DiagnosticsRecordDumper diagnosticsRecordDumper,
            Observable2 diagnosticsRecordDumpSignal,
            Observable2 appInBackground,
            DisposeOnClose disposeOnClose,
            Extension.Registry extensionRegistry
    ) {
        // Each event type's consumer list starts with an OutdatedEventFilter, followed by its
        // publisher. The ages are 1 hour for operational, 10 days for business and
        // extension-business, 1 day for extension-operational and 12 hours for diagnostics.
        ArrayList operationalConsumers = new ArrayList<>();
        operationalConsumers.add(new OutdatedEventFilter(1, TimeUnit.HOURS));
        operationalConsumers.add(operationalMetricEventPublisher);
        ArrayList businessConsumers = new ArrayList<>();
        businessConsumers.add(new OutdatedEventFilter(10, TimeUnit.DAYS));
        businessConsumers.add(businessMetricEventPublisher);
        ArrayList extensionBusinessConsumers = new ArrayList<>();
        extensionBusinessConsumers.add(new OutdatedEventFilter(10, TimeUnit.DAYS));
        extensionBusinessConsumers.add(extensionBusinessMetricEventPublisher);
        ArrayList extensionOperationalConsumers = new ArrayList<>();
        extensionOperationalConsumers.add(new OutdatedEventFilter(1, TimeUnit.DAYS));
        extensionOperationalConsumers.add(extensionOperationalMetricEventPublisher);
        // Each event type is added with a class, a name, a codec, an immutable copy of its
        // consumer list and two numbers. The last number is 2 * 1024 * 1024 = 2,097,152 for all
        // four types here.
        final EventAggregatorBuilder builder = ConfigFactory.create(session)
                .withDirectoryProvider(new MetricsDirectoryProvider(context))
                .addEventType(
                        AnalyticsEvent.class,
                        "operational",
                        MetricEventConverter.INSTANCE,
                        ImmutableLists.copyOf(operationalConsumers),
                        50,
                        2 * 1024 * 1024
                )
                .addEventType(
                        BusinessMetric.class,
                        "business",
                        BusinessMetricCodec.INSTANCE,
                        ImmutableLists.copyOf(businessConsumers),
                        1,
                        2 * 1024 * 1024)
                .addEventType(
                        TimestampedEvent.class,
                        "extension-business",
                        TimestampedEventSerializer.INSTANCE,
                        ImmutableLists.copyOf(extensionBusinessConsumers),
                        10,
                        2 * 1024 * 1024)
                .addEventType(
                        ExtensionOperationalMetricEvent.class,
                        "extension-operational",
                        ExtensionOperationalCodec.INSTANCE,
                        ImmutableLists.copyOf(extensionOperationalConsumers),
                        5,
                        2 * 1024 * 1024
                );
        // The diagnostics type is only added when a dumper is supplied, and its last number is
        // Long.MAX_VALUE instead of the 2,097,152 used above.
        if (diagnosticsRecordDumper != null) {
            ArrayList diagnosticsConsumers = new ArrayList<>();
            diagnosticsConsumers.add(new OutdatedEventFilter(12, TimeUnit.HOURS));
            diagnosticsConsumers.add(diagnosticsRecordDumper);
            builder.addEventType(
                    AbstractEventBase.class,
                    "diagnostics",
                    DiagnosticsRecordSerializer.INSTANCE,
                    ImmutableLists.copyOf(diagnosticsConsumers),
                    1,
                    Long.MAX_VALUE
            );
        }
        // The aggregator's signal is the latest of appInBackground and the diagnostics dump
        // signal, so going to the background or a dump request triggers publishing.
        final EventAggregator2 eventAggregator = builder
                .withSignal(
                        appInBackground.mergeWith(diagnosticsRecordDumpSignal),
                        ClassFilter.INSTANCE
                )
                .build();
        // The handler is taken from the built aggregator for TimestampedEvent, the type added
        // above as "extension-business". It is wrapped first in TimestampedBytesConsumer and then
        // in the binary event source that the registry receives.
        if (extensionRegistry != null) {
            Closeable extensionCloseable;
            try {
                EventQueueHandler events = eventAggregator.createEvent(TimestampedEvent.class);
                extensionCloseable = extensionRegistry.extend(
                        new ExtensionBusinessMetricBinaryEventSource(
                                new TimestampedBytesConsumer(events)
                        ),
                        extensionTypeName(ExtensionBusinessMetricBinaryEventSource.class),
                        null
                );
            } catch (LinkageError | ClassNotFoundException ignored) {
                extensionCloseable = NoOpCloseable.INSTANCE;
            }
            if (extensionCloseable != null) {
                // This registration and the one below stay open until session close, through
                // DisposeOnClose.
                DisposableExtensions.addTo(CloseableDisposables.fromCloseable(extensionCloseable), disposeOnClose);
            }
        }
        // The extension-operational handler is created for ExtensionOperationalMetricEvent, added
        // above as "extension-operational", and reaches the registry through a factory.
        if (extensionRegistry != null) {
            Closeable extensionCloseable;
            try {
                extensionCloseable = extensionRegistry.extend(
                        new MetricEventSourceFactory(
                                eventAggregator.createEvent(ExtensionOperationalMetricEvent.class)),
                        extensionTypeName(ExtensionOperationalMetricBinaryEventSource.Factory.class),
                        null
                );
            } catch (LinkageError | ClassNotFoundException ignored) {
                extensionCloseable = NoOpCloseable.INSTANCE;
            }
            if (extensionCloseable != null) {
                DisposableExtensions.addTo(CloseableDisposables.fromCloseable(extensionCloseable), disposeOnClose);
            }
        }
        return eventAggregator;
    }

    public static final ApplicationInfoHolder createRemoteServiceChannel(
            Context context,
            Supplier2 networkTransportProvider,
            ApplicationInfoHolder customChannel,
            ApplicationInfo2 applicationInfo,
            UserAgent userAgent,
            String acceptLanguageHeaderValue,
            Consumer errorHandler,
            DisposeOnClose disposeOnClose,
            Set invalidatedRequestKeys,
            ValueCallback operationalMetricEventReporter,
            ValueCallback diagnosticsRecordEventReporter,
            SSLSocketFactory sslSocketFactory,
            AbuseMonitoringEvidenceDataProvider abuseMonitoringEvidenceDataProvider,
            RankingDataAppendingInterceptor rankingDataAppendingInterceptor,
            Extension.Registry extensionRegistry,
            DisposableSchedulersProvider disposableExecutors,
            LensStreamFactory schedulersProvider
    ) throws IOException {
        // Scheduler source named "remoteCameraKitServiceManagedChannel"; it is only used when the
        // default channel is built.
        SchedulerProvider3 schedulers = schedulersProvider.createSource("remoteCameraKitServiceManagedChannel");
        // A caller-supplied channel is used as given, with no close handler. The default channel,
        // built on the CPU and IO executors and the SSL socket factory, gets a delayed shutdown on
        // session close.
        ApplicationInfoHolder channel = customChannel == null
                ? attachCloseHandler(
                        ChannelFactory.createChannel(
                                userAgent,
                                disposableExecutors.getCpuExecutor(),
                                disposableExecutors.getIoExecutor(),
                                sslSocketFactory
                        ),
                        disposeOnClose,
                        schedulers)
                : customChannel;
        // The slot order is the order of the list handed to wrapChannel. Empty slots are dropped
        // by listOfNotNull, so the list has eight entries at most and seven when request
        // diagnostics are off.
        CallInterceptor[] interceptors = new CallInterceptor[8];
        interceptors[0] = new MethodMetricsInterceptor(operationalMetricEventReporter);
        // Slot 1 is null unless request diagnostics are enabled; it is then removed before
        // wrapping.
        interceptors[1] = applicationInfo.isRequestDiagnosticsEnabled()
                ? new DiagnosticsInterceptor(diagnosticsRecordEventReporter)
                : null;
        // The ranking interceptor is used as given; if it is null, listOfNotNull drops it like
        // slot 1.
        interceptors[2] = rankingDataAppendingInterceptor;
        interceptors[3] = ChannelFactory.errorReporting(new ErrorReportingHandler(errorHandler, userAgent));
        interceptors[4] = ChannelFactory.timeout(TimeUnit.SECONDS);
        // Caching takes two method sets: one with only the lens primary method, and one with that
        // method plus metadata fetch, metadata query and catalog query. It also gets the
        // invalidated request keys and a cache directory under the context.
        interceptors[5] = ChannelFactory.caching(
                TimeUnit.HOURS,
                MethodSets.singletonSet(LensServiceMethods.primary()),
                MethodSets.setOf(new MethodDescriptor[]{
                        LensServiceMethods.primary(),
                        MetadataServiceMethods.fetch(),
                        MetadataServiceMethods.query(),
                        CatalogServiceMethods.query()
                }),
                invalidatedRequestKeys,
                networkTransportProvider,
                new CacheDirectoryProvider(context)
        );
        // The metadata interceptor is built before the extension registration below but only goes
        // into slot 6 afterwards, so a failed registration still leaves it in place.
        MetadataInterceptor metadataInterceptor = ChannelFactory.metadata(
                acceptLanguageHeaderValue,
                userAgent.headerValue(),
                new AbuseMonitoringEvidenceHeaderProvider(abuseMonitoringEvidenceDataProvider)
        );
        if (extensionRegistry != null) {
            Closeable extensionCloseable;
            try {
                // The registry gets the same user agent and accept-language value that the
                // metadata interceptor sends, and the registration is closed right after extend.
                extensionCloseable = extensionRegistry.extend(
                        new RemoteServiceMetadataImpl(userAgent, acceptLanguageHeaderValue),
                        extensionTypeName(RemoteServiceMetadata.class),
                        null
                );
            } catch (LinkageError | ClassNotFoundException ignored) {
                extensionCloseable = NoOpCloseable.INSTANCE;
            }
            if (extensionCloseable != null) {
                extensionCloseable.close();
            }
        }
        interceptors[6] = metadataInterceptor;
        // Retrying covers five methods: catalog list and fetch are included, while catalog query,
        // which is in the caching set, is not.
        interceptors[7] = ChannelFactory.retrying(MethodSets.setOf(new MethodDescriptor[]{
                LensServiceMethods.primary(),
                MetadataServiceMethods.fetch(),
                MetadataServiceMethods.query(),
                CatalogServiceMethods.list(),
                CatalogServiceMethods.fetch()
        }));
        return ChannelInterceptors.wrapChannel(channel, ArrayCollections.listOfNotNull(interceptors));
    }

    public static final ManagedServiceChannel attachCloseHandler(
            ManagedServiceChannel channel,
            DisposeOnClose disposeOnClose,
            SchedulerProvider3 qualifiedSchedulers
    ) {
        // A final alias is captured by the close action, so it runs with the scheduler set passed
        // at attach time.
        final SchedulerProvider3 schedulerSet = qualifiedSchedulers;
        // On close, the channel is shut down 7 seconds later on the io scheduler.
        disposeOnClose.add(RunnableDisposables.fromRunnable(() -> {
            // This lambda runs when DisposeOnClose disposes it, not at attach time; only then is
            // the shutdown scheduled.
            TaskScheduler scheduler = schedulerSet.ioScheduler;
            Runnable runnable = () -> channel.shutdown();
            // The holder is passed to the wrapped runnable before the task exists; once schedule
            // returns, the task is put into the holder with DisposableHelper.replace.
            AtomicDisposable2 reference = new AtomicDisposable2();
            // The 7-second delay on the IO scheduler keeps the channel open for a short time after
            // close before shutdown is called.
            Disposable2 task = scheduler.schedule(
                    ScheduledRunnables.wrap(runnable, null, reference),
                    7L,
                    TimeUnit.SECONDS
            );
            DisposableHelper.replace(reference.disposableRef, task);
            ScheduledRunnables.complete(null, reference);
        }));
        return channel;
    }

    public static final SessionTracker2 createSessionTracker(
            Context context,
            JsonSerializer jsonSerializer,
            ValueCallback businessMetricEventReporter,
            LensStreamFactory schedulersProvider
    ) {
        // The tracker gets two time inputs: this TimeNowFunction and TimeSourceHolder.INSTANCE.
        TimeNowFunction timeNow = new TimeNowFunction();
        // Scheduler set named "DefaultSession.Module#sessionTracker", on the factory's lensCore
        // provider.
        SchedulerProvider3 schedulers = new SchedulerProvider3(
                new ListWrapper(CollectionUtils.listOf("DefaultSession.Module#sessionTracker")),
                schedulersProvider.lensCore
        );
        return new SessionTracker2(
                new SessionFileProvider(context),
                TimeSourceHolder.INSTANCE,
                new DetailsUpdateHandler(
                        businessMetricEventReporter
                ),
                timeNow,
                jsonSerializer,
                schedulers
        );
    }

    public static final ValueCallback businessMetricEventReporter(
            EventAggregator2 eventAggregator,
            DisposeOnClose disposeOnClose,
            Extension.Registry extensionRegistry
    ) {
        // Uses the BusinessMetric type added as "business" in createEventAggregator; without a
        // registry this handler itself is the reporter.
        final EventQueueHandler events = eventAggregator.createEvent(BusinessMetric.class);
        ValueCallback reporter = events;
        if (extensionRegistry != null) {
            Closeable extensionCloseable;
            try {
                final BusinessMetricBinaryEventSource source = new BusinessMetricBinaryEventSource();
                // The reporter is replaced before extend is called, so a LinkageError from extend
                // still leaves the wrapper as the reporter. A LinkageError while building the
                // source happens earlier and keeps the plain handler.
                reporter = new BinaryEventSourceReporter(
                        source,
                        BusinessMetricCodec.INSTANCE,
                        events
                );
                extensionCloseable = extensionRegistry.extend(
                        source,
                        extensionTypeName(BusinessMetricBinaryEventSource.class),
                        null
                );
            } catch (LinkageError | ClassNotFoundException ignored) {
                extensionCloseable = NoOpCloseable.INSTANCE;
            }
            if (extensionCloseable != null) {
                // The source's registration stays open until session close, so the wrapper and the
                // registered source live as long as the session.
                DisposableExtensions.addTo(CloseableDisposables.fromCloseable(extensionCloseable), disposeOnClose);
            }
        }
        return reporter;
    }

    public static final String sessionId(
            ApplicationInfo2 applicationInfo,
            Extension.Registry extensionRegistry
    ) throws IOException {
        // The ID is a random UUID made before any registry work and is returned unchanged whether
        // or not registration succeeds.
        String sessionId = UuidGenerator.randomUuid().toString();
        if (extensionRegistry != null) {
            Closeable extensionCloseable;
            try {
                // The registry gets the ID together with the application ID from applicationInfo,
                // and the registration is closed right after extend.
                extensionCloseable = extensionRegistry.extend(
                        new SessionCredentials(
                                sessionId,
                                applicationInfo.getApplicationId()
                        ),
                        extensionTypeName(SessionMetadata.class),
                        null
                );
            } catch (LinkageError | ClassNotFoundException ignored) {
                extensionCloseable = NoOpCloseable.INSTANCE;
            }
            if (extensionCloseable != null) {
                extensionCloseable.close();
            }
        }
        return sessionId;
    }

    public static final Set createDiagnosticsRecordCollectors(
            Context context,
            UserAgent userAgent,
            ApplicationInfo2 applicationInfo,
            String sessionId,
            Observable2 appVendorId,
            ValueCallback diagnosticsEventReporter,
            Supplier2 networkTransportProvider,
            LensStreamFactory schedulersProvider
    ) {
        Set collectors;
        // With diagnostics disabled, no collector is built and the scheduler set below is never
        // created.
        if (applicationInfo.diagnosticsEnabled) {
            // Scheduler set named "DefaultSession.Module#diagnosticsRecordCollectors"; only slot 1
            // (IO scheduler) and slot 5 (single scheduler) use it.
            SchedulerProvider3 schedulers = new SchedulerProvider3(
                    new ListWrapper(CollectionUtils.listOf("DefaultSession.Module#diagnosticsRecordCollectors")),
                    schedulersProvider.lensCore
            );
            // Nine collectors in slots 0 to 8. Each one gets the wall clock and the same
            // diagnostics reporter, plus the inputs it needs, such as context, runtime or network
            // transport.
            TrackSource[] attachables = new TrackSource[9];
            // Slot 0 also carries the session ID, the user agent string, the vendor ID stream and
            // the API token from applicationInfo.
            attachables[0] = new SessionMetricsCollector(
                    WallClock.INSTANCE,
                    diagnosticsEventReporter,
                    appVendorId,
                    sessionId,
                    userAgent.toString(),
                    applicationInfo.apiToken
            );
            attachables[1] = new DiagnosticsStreamFactory(
                    WallClock.INSTANCE,
                    diagnosticsEventReporter,
                    schedulers.ioScheduler,
                    GlesContextSupplier.INSTANCE,
                    ReporterConfig.INSTANCE
            );
            attachables[2] = new ProcessorCountReporter(
                    WallClock.INSTANCE,
                    diagnosticsEventReporter,
                    Runtime.getRuntime()
            );
            attachables[3] = new DisplayInfoReporter(
                    context,
                    WallClock.INSTANCE,
                    diagnosticsEventReporter
            );
            attachables[4] = new MemoryMetricsCollector(
                    context,
                    WallClock.INSTANCE,
                    diagnosticsEventReporter,
                    Runtime.getRuntime()
            );
            attachables[5] = new DiagnosticsEventSource(
                    WallClock.INSTANCE,
                    diagnosticsEventReporter,
                    schedulers.singleScheduler
            );
            attachables[6] = new ProcessStateReporter(
                    WallClock.INSTANCE,
                    diagnosticsEventReporter
            );
            attachables[7] = new BatteryInfoReporter(
                    context,
                    WallClock.INSTANCE,
                    diagnosticsEventReporter
            );
            attachables[8] = new NetworkStatusReporter(
                    WallClock.INSTANCE,
                    diagnosticsEventReporter,
                    networkTransportProvider
            );
            List attachableList = ArrayCollections.listOf(attachables);
            ArrayList wrapped = new ArrayList<>(attachableList.size());
            // Each collector is wrapped in its own AttachableWrapper before the set is built, so
            // the set holds wrappers and not the raw collectors.
            for (TrackSource attachable : (List<TrackSource>) attachableList) {
                wrapped.add(new AttachableWrapper(attachable));
            }
            // The wrappers are nine distinct objects, so the set keeps nine entries.
            collectors = CollectionConversions.toSet(wrapped);
        } else {
            collectors = Collections.emptySet();
        }
        return collectors;
    }

    public static final AtomicReference componentStateReference(
            AtomicReference lensesComponent
    ) {
        // A value that is not a LensesComponent, including null, is treated as having no
        // component.
        Object component = lensesComponent.get();
        LensesComponent lensesComponentValue;
        if (component instanceof LensesComponent) {
            lensesComponentValue = (LensesComponent) component;
        } else {
            lensesComponentValue = null;
        }
        ComponentState state;
        // The state is read inside the condition; no component, or a component whose state is
        // null, gives ComponentState.Default.INSTANCE.
        if (lensesComponentValue == null
                || (state = (ComponentState) ((DefaultLensesComponent) lensesComponentValue).componentState.get()) == null) {
            state = ComponentState.Default.INSTANCE;
        }
        // A new reference is returned on each call, holding the state as it was at this moment;
        // later changes to the component are not reflected.
        return new AtomicReference<>(state);
    }

    public static final Observable2 sessionConfigurationFlag(
            Observable2 sessionConfiguration
    ) {
        // Maps each session configuration through ValueExtractor2, one output per input, like
        // sessionConfigurationValue.
        return sessionConfiguration.map(ValueExtractor2.INSTANCE);
    }

    public static final ValueCallback operationalMetricEventReporter(
            EventAggregator2 eventAggregator,
            DisposeOnClose disposeOnClose,
            Extension.Registry extensionRegistry
    ) {
        // Uses the AnalyticsEvent type added as "operational" in createEventAggregator; without a
        // registry this handler itself is the reporter.
        final EventQueueHandler events = eventAggregator.createEvent(AnalyticsEvent.class);
        ValueCallback reporter = events;
        if (extensionRegistry != null) {
            Closeable extensionCloseable;
            try {
                final OperationalMetricBinaryEventSource source = new OperationalMetricBinaryEventSource();
                // As in businessMetricEventReporter, the wrapper is assigned before extend, so
                // only a failure while building the source keeps the plain handler.
                reporter = new BinaryEventSourceReporter(
                        source,
                        MetricEventConverter.INSTANCE,
                        events
                );
                extensionCloseable = extensionRegistry.extend(
                        source,
                        extensionTypeName(OperationalMetricBinaryEventSource.class),
                        null
                );
            } catch (LinkageError | ClassNotFoundException ignored) {
                extensionCloseable = NoOpCloseable.INSTANCE;
            }
            if (extensionCloseable != null) {
                DisposableExtensions.addTo(CloseableDisposables.fromCloseable(extensionCloseable), disposeOnClose);
            }
        }
        return reporter;
    }

    /**
     * Name under which an extension type is registered: its Kotlin class name with nested
     * class separators replaced by dots. ClassNotFoundException is declared so that callers
     * can fall back when the extension API classes cannot be loaded.
     */
    private static String extensionTypeName(Class<?> type) throws ClassNotFoundException {
        // The suffix is removed and every "$" becomes ".", so a nested name ending in
        // Profiler$Configuration turns into Profiler.Configuration.
        return StringUtils.replace(
                StringUtils.replace(
                        ClassReferences.get(type).toString(),
                        " (Kotlin reflection is not available)",
                        ""
                ),
                "$",
                "."
        );
    }
}
