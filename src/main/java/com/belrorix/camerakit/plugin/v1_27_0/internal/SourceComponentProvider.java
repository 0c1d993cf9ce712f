/*
 * Each call to get runs create again for the fixed index, so every dependency is read through the
 * component's providerN fields rather than built here directly. Building one binding can therefore
 * build others first. For example, 15 pulls in 14, 34, 40 and the event aggregator, and the
 * aggregator (case 10) pulls in the uploaders 45 to 48, the dumper 49 and the signals 50 and 51.
 * Session options are read from the component's pendingSessionOptions reference at build time, and
 * a default LensesViewConfig is used when that reference is empty.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.net.ConnectivityManager;

import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLSocketFactory;

/**
 * The binding table of SourceComponent: builds the value of one binding index, reading every
 * dependency through the component's own (caching) providers. An index with no binding here
 * fails with AssertionError when it is first asked for.
 */
public final class SourceComponentProvider implements ValueProvider3 {
    /**
     * Every binding reads its inputs from this component's fields and providers.
     */
    public final SourceComponent component;
    /**
     * The binding index is fixed at construction. Every index from 0 to 57 has a case in create,
     * so only an id outside that range reaches the AssertionError.
     */
    public final int id;

    public SourceComponentProvider(SourceComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public final Object get() {
        // IOException is the only checked exception create declares. Wrapping it in
        // IllegalStateException keeps it as the cause, and callers of get see only unchecked
        // exceptions.
        try {
            return create();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object create() throws java.io.IOException {
        // The context, app info and options reference are copied to locals once per build.
        // optionsRef is the reference itself, so the bindings given it (17, 23, 24, 25) can read
        // options that are set later.
        SourceComponent c = component;
        Context context = c.context;
        ApplicationInfo2 info = c.sourceDependencies;
        AtomicReference<LensesViewConfig> optionsRef = c.pendingSessionOptions;
        switch (id) {
            case 0:
                // Processor sources come from the current options, and source() swaps a missing
                // one for the no-op source. Cases 4 to 7 follow the same pattern.
                return source(options().audioProcessorSource);
            case 1:
                // Returns the raw options value, which is null while nothing is set. options()
                // differs: it substitutes a fresh default.
                return component.pendingSessionOptions.get();
            case 2:
                // The registry field is returned as is. registry() reads this binding back through
                // provider2.
                return c.extensionRegistry;
            case 3:
                // SessionCore receives the session events (57), the shared scope (11), and the
                // provider of the legal processor binding (28) itself rather than its value.
                return new SessionCore((Observable2) c.provider57.get(), c.provider28, scope());
            case 4:
                return source(options().userProcessorSource);
            case 5:
                return source(options().locationProcessorSource);
            case 6:
                return source(options().safeRenderAreaProcessorSource);
            case 7:
                return source(options().mediaProcessorSource);
            case 8:
                // Executors are created from the extension registry (2). Binding 9 wraps them and
                // schedulers() reads 9, so every createSource call in this class depends on this
                // binding.
                return DefaultSessionModule.createDisposableExecutors(registry());
            case 9:
                return new LensStreamFactory((DisposableSchedulersProvider) c.provider8.get());
            case 10:
                // The aggregator combines the four uploaders (45 to 48), the diagnostics dumper
                // (49, which is null when diagnostics are off), the dump signal (50) and the
                // background flag (51).
                return DefaultSessionModule.createEventAggregator(c, context,
                        (Publisher22) c.provider45.get(), (Publisher22) c.provider46.get(),
                        (Publisher22) c.provider47.get(), (Publisher22) c.provider48.get(),
                        (DiagnosticsRecordDumper) c.provider49.get(), (Observable2) c.provider50.get(),
                        (Observable2) c.provider51.get(), scope(), registry());
            case 11:
                // Many bindings receive this instance through scope(), which reads it back through
                // provider11.
                return new DisposeOnClose();
            case 12:
            case 13:
                // lensesComponentRef and adjustmentsRef: filled when the lenses component is built,
                // cleared by close.
                return new AtomicReference();
            case 14:
                return DefaultSessionModule.sessionId(info, registry());
            // Locale.getDefault() is read once, when this reporter is built, so the reporter gets
            // the locale as of build time. The sequence counter starts from a fresh AtomicLong at
            // 0 on each build.
            case 15:
                // Business events are turned into BusinessMetric messages before they reach the
                // business queue. No vendor id or device cluster is known at session level.
                return new ProtoMetricEventReporter((String) c.provider14.get(), userAgent(), AbsentLazyValue.INSTANCE,
                        (EventSink) DefaultSessionModule.businessMetricEventReporter(aggregator(), scope(), registry()),
                        Locale.getDefault(), new Supplier2() {
                            @Override
                            public Object get() {
                                return 0;
                            }
                        }, new CounterSupplier(new java.util.concurrent.atomic.AtomicLong()),
                        networkType(), new Supplier2() {
                            @Override
                            public Object get() {
                                // The interceptor's last request id is read again for each event,
                                // not fixed at build time, so each event carries the id current
                                // when it is reported.
                                return ((RankingDataAppendingInterceptor) c.provider40.get()).lastRequestId.get();
                            }
                        });
            case 17:
                // The handler gets the options reference, not its value, together with the
                // callbacks of 18 and 15, so it can report on both metric paths.
                return DefaultSessionModule.createErrorHandler(optionsRef, c,
                        (ValueCallback) c.provider18.get(), (ValueCallback) c.provider15.get());
            case 18:
                return DefaultSessionModule.operationalMetricEventReporter(aggregator(), scope(), registry());
            case 19:
                // The tracker serializes with the JSON serializer of 21 and reports through 15.
                return DefaultSessionModule.createSessionTracker(context, (JsonSerializer) c.provider21.get(),
                        (ValueCallback) c.provider15.get(), schedulers());
            case 22:
                // The session's views are inflated with the session's context, unthemed; the
                // inflater is made on first use.
                return new AsyncLayoutInflaterFactory(
                        new SynchronizedLazy2(new ThemedLayoutInflaterProvider(context, null), null));
            case 23:
                // Both views are inflated through the shared inflater factory (22). The preview
                // (24) is built from this composite view stream (23).
                return DefaultSessionModule.compositeView(optionsRef,
                        (AsyncLayoutInflaterFactory) c.provider22.get(), schedulers());
            case 24:
                return DefaultSessionModule.previewView(optionsRef,
                        (AsyncLayoutInflaterFactory) c.provider22.get(), (Observable2) c.provider23.get());
            case 25:
                // The legal processor source is resolved from the options, the app info, both
                // reporters (15, 18) and the configuration flag (26).
                return DefaultSessionModule.resolveLegalProcessorSource(optionsRef, context, info,
                        (ValueCallback) c.provider15.get(), (ValueCallback) c.provider18.get(),
                        (Observable2) c.provider26.get());
            case 26:
                // Bindings 26 and 38 both map the configuration stream of 37, so they share its
                // single replayed backend call.
                return DefaultSessionModule.sessionConfigurationFlag((Observable2) c.provider37.get());
            case 28:
                // The default legal processor uses the resolved source (25), the targeting config
                // map (29) and the configuration flag (26). Source here is the imported public
                // camerakit type, not the internal class of the same name.
                return DefaultSessionModule.createDefaultLegalProcessor((Source) c.provider25.get(),
                        (CoreResource) c.provider29.get(), (Observable2) c.provider26.get(), context, scope(),
                        schedulers());
            // GetValueFunction wraps the provider for 33, not its value, so the channel is fetched
            // through it when the map provider asks.
            case 29:
                // The config map from the backend's targeting query over the channel (33).
                return new StreamingResponseProvider(new GetValueFunction(c.provider33), component.sessionDependencies,
                        component.sourceDependencies,
                        schedulers().createSource("DefaultSession.Module#cofConfigurationMapProvider"),
                        (NoNetworkTransformerProvider) c.provider35.get(), WallClock.INSTANCE);
            case 30:
                return DefaultSessionModule.legalProcessorStream((LegalProcessor2) c.provider28.get(), scope());
            case 31:
                return DefaultSessionModule.createProfiler(schedulers(), scope(), registry());
            case 32:
                return DefaultSessionModule.createDiagnosticsDumper(context, info,
                        (DiagnosticsRecordDumper) c.provider49.get());
            case 33:
                // The channel is assembled from the network bindings: the channel holder (39, null
                // here), the ranking interceptor (40), the interceptor set (41), the diagnostics
                // reporter (42) and the evidence provider (43). It also gets the platform default
                // SSLSocketFactory and a legal stub made on each build.
                return DefaultSessionModule.createRemoteServiceChannel(context, networkType(),
                        (ApplicationInfoHolder) c.provider39.get(), info, userAgent(), DefaultLegalStub.create(),
                        (Consumer) c.deferredProvider17.get(), scope(), (Set) c.provider41.get(),
                        (ValueCallback) c.provider18.get(), (ValueCallback) c.provider42.get(),
                        (SSLSocketFactory) SSLSocketFactory.getDefault(),
                        (AbuseMonitoringEvidenceDataProvider) c.provider43.get(),
                        (RankingDataAppendingInterceptor) c.provider40.get(), registry(),
                        (DisposableSchedulersProvider) c.provider8.get(), schedulers());
            case 35:
                // The status streams watch ConnectivityManager together with the status supplier
                // (34). The checker reads the same supplier for the current state.
                return new ProcessorFactory(new NetworkErrorHandler(NetworkStatusStreams.create(context,
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE),
                        (Supplier2) c.provider34.get(), scope(), schedulers()),
                        schedulers().createSource("DefaultSession.Module#noNetworkTransformerProvider"),
                        new NetworkStatusChecker((Supplier2) c.provider34.get())));
            case 36:
                // The collectors take the optional app vendor id (not the watermark flag of 38); as
                // for the business metrics (15), none is known.
                return DefaultSessionModule.createDiagnosticsRecordCollectors(context, userAgent(), info,
                        (String) c.provider14.get(), Observable2.just(AbsentLazyValue.INSTANCE),
                        (ValueCallback) c.provider42.get(), networkType(), schedulers());
            case 38:
                return DefaultSessionModule.sessionConfigurationValue((Observable2) c.provider37.get());
            case 16:
            case 20:
                // The session's diagnostics sink (logs, crumbs): the same reporter as 42.
                return c.provider42.get();
            case 21:
                // A new Gson instance is made on each build, wrapped for the session tracker (19).
                return new JsonSerializer(new GsonFactory().createGson());
            case 27:
                return c.provider15.get();
            case 34:
                // Supplies the active network's NetworkStatus. networkType() passes on only its
                // type.
                return new ActiveNetworkSupplier(
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
            case 39:
                // No custom channel: the remote service channel is created by ChannelFactory.
                return null;
            case 40:
                // The supplier generates a new random UUID string each time it is called.
                return new RankingDataAppendingInterceptor(new Supplier2() {
                    @Override
                    public Object get() {
                        return UuidGenerator.randomUuid().toString();
                    }
                }, networkType(), (String) c.provider14.get(), Locale.getDefault());
            case 41:
                // A concurrent key set backed by ConcurrentHashMap, so adds and removes from
                // several threads need no external lock. It is passed to the channel (33).
                return ConcurrentHashMap.newKeySet();
            case 42:
                // Diagnostics records are queued only when there is a dumper to publish them to.
                return c.provider49.get() != null
                        ? aggregator().createEvent(AbstractEventBase.class)
                        : (EventSink) event -> {
                        };
            case 43:
                return (AbuseMonitoringEvidenceDataProvider) () -> null;
            case 44:
                return c.provider36.get();
            case 45:
                // Each uploader pairs a publish function with its own scheduler source, named
                // after the publisher. Bindings 45 to 48 differ only in these two arguments.
                return uploader(PublishEventsFunction.INSTANCE, "operationalMetricEventPublisher");
            case 46:
                return uploader(MetricEventPublisher.instance, "businessMetricEventPublisher");
            case 47:
                return uploader(EventPublishFunction.INSTANCE, "extensionBusinessMetricEventPublisher");
            case 48:
                return uploader(MetricEventPublisher2.INSTANCE, "extensionOperationalMetricEventPublisher");
            case 49:
                // Example: with diagnosticsEnabled false this gives null. Binding 42 then becomes
                // the no-op sink, 16 and 20 forward that sink, and 50 emits only FALSE.
                return info.diagnosticsEnabled ? new DiagnosticsRecordDumper(WallClock.INSTANCE) : null;
            case 50:
                {
                    // The dump signal: true on each dump request, which the dumper sends when a
                    // dump subscribes to its batches (and so enables it).
                    DiagnosticsRecordDumper dumper = (DiagnosticsRecordDumper) c.provider49.get();
                    return dumper != null ? Observable2.wrap(dumper).map(request -> Boolean.TRUE) : Observable2.just(Boolean.FALSE);
                }
            // The blocking call sits inside defer, so building this binding does not contact the
            // backend. sessionConfiguration catches RuntimeException itself, so such a failure
            // reaches subscribers as default settings, not as an error on this stream.
            case 37:
                // The backend's session configuration (Metrics/GetInitializationConfig): asked once
                // on io when first subscribed, then replayed to every subscriber.
                return Observable2.defer(() -> Observable2.just(sessionConfiguration()))
                        .subscribeOn(schedulers().createSource("DefaultSession.Module#sessionConfiguration").ioScheduler)
                        .replay()
                        .autoConnect();
            case 51:
                {
                    // appInBackground: whether the session's lifecycle owner is paused or stopped.
                    // Lifecycle observers are added and removed on the main thread only.
                    // Without a lifecycle owner the app is taken as in the foreground.
                    androidx.lifecycle.LifecycleOwner owner = options().lifecycleOwner;
                    if (owner == null) {
                        return Observable2.just(Boolean.FALSE);
                    }
                    // switchMap turns each lifecycle event into a stream through
                    // LifecycleEventMapper and drops the stream of the previous event.
                    return LifecycleObservables.observeLifecycle(owner.getLifecycle())
                            .subscribeOn(MainThreadScheduler.mainThreadHandler)
                            .unsubscribeOn(MainThreadScheduler.mainThreadHandler)
                            .switchMap(LifecycleEventMapper.INSTANCE);
                }
            case 52:
                // The lens renderers' shader cache, on the session's GL wrapper (54).
                return new ShaderResourceCache(context.getResources(), (Gles20Wrapper) c.provider54.get());
            case 53:
                return new LensHolder2((Gles20Wrapper) c.provider54.get());
            case 54:
                // A new wrapper is made on each build. Bindings 52 and 53 both read it through
                // provider54.
                return new Gles20Wrapper();
            case 55:
                return c.provider32.get();
            case 56:
                // Attaches the preview view stream (24) to the component's processor.
                return new PreviewAttachment((Observable2) c.provider24.get(), c.getProcessor());
            case 57:
                return LensesComponentBuilder.sessionEvents(c, options());
            default:
                throw new AssertionError(id);
        }
    }

    // A failed call gives the default (all off) settings.
    private SessionConfiguration sessionConfiguration() {
        ConsentSettings settings;
        try {
            // A blocking unary call on the channel of 33, with an empty request. Within binding 37
            // it runs on that stream's io scheduler.
            settings = (ConsentSettings) GrpcCalls.blockingUnaryCall((ApplicationInfoHolder) component.provider33.get(),
                    MetricsGrpcMethods.getInitializationConfigMethod(), CallOptions.DEFAULT,
                    EmptyProto.getDefaultInstance());
        } catch (RuntimeException e) {
            // Only RuntimeException is caught here. It is logged under the DefaultSession tag
            // before the defaults are used.
            AbuseMonitoringLogger.dispatcher.error("DefaultSession", e, "Failed to get the session configuration");
            settings = ConsentSettings.getDefaultInstance();
        }
        // A verified (signed) watermark.bypass override turns the backend's watermark flag off.
        return new SessionConfiguration(settings.getAppVendorUuidOptIn(),
                settings.getWatermarkEnabled() && !component.sourceDependencies.watermarkBypass,
                settings.getChildrenProtectionActRestricted());
    }

    private LensesViewConfig options() {
        // The reference is read on every call, so each binding sees the options as they are when
        // it is built. An empty reference gives a new default config on each call, not a shared
        // one.
        LensesViewConfig options = (LensesViewConfig) component.pendingSessionOptions.get();
        return options != null ? options : new LensesViewConfig();
    }

    // A processor source the app did not give attaches nothing.
    private static Source source(Source source) {
        return source != null ? source : Source.Noop.INSTANCE.get();
    }

    private Extension.Registry registry() {
        return (Extension.Registry) component.provider2.get();
    }

    private DisposeOnClose scope() {
        return (DisposeOnClose) component.provider11.get();
    }

    private LensStreamFactory schedulers() {
        return (LensStreamFactory) component.provider9.get();
    }

    private EventAggregator2 aggregator() {
        // Unlike the other helpers, this one reads through deferredProvider10.
        return (EventAggregator2) component.deferredProvider10.get();
    }

    // Publishes event batches through the remote service channel (33), made when first used.
    private EventUploader uploader(kotlin.jvm.functions.Function3 publish, String name) {
        // The anonymous Function02 captures c, so the channel (33) is fetched each time invoke
        // runs, not when the uploader is built.
        SourceComponent c = component;
        return new EventUploader(publish, new Function02() {
            @Override
            public Object invoke() {
                return c.provider33.get();
            }
        }, schedulers().createSource("DefaultSession.Module#" + name), (NoNetworkTransformerProvider) c.provider35.get(),
                WallClock.INSTANCE);
    }

    // The kind of the current network, for the users that read a NetworkType (34 gives the
    // whole NetworkStatus).
    private Supplier2 networkType() {
        SourceComponent c = component;
        return new Supplier2() {
            @Override
            public Object get() {
                // The active network status is read again on each get, and only its type field is
                // returned.
                return ((NetworkStatus) ((Supplier2) c.provider34.get()).get()).type;
            }
        };
    }

    private UserAgent userAgent() {
        // A new UserAgent is built on each call from the session and source dependencies, so 15,
        // 33, 36 and 40 each get their own.
        return new UserAgent(component.sessionDependencies, component.sourceDependencies);
    }
}
