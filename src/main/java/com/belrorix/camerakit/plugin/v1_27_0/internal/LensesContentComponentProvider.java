/*
 * Builds one object of the lenses content graph on each call to get, picked by the id fixed at
 * construction. The cases take their inputs from the LensesContentCache in $receiver: its cache
 * fields, cacheBytes and resourceResolvers, plus the context, metric sinks, network transport and
 * schedulers reached through parentComponent. Several cases read values that other cache fields
 * hold, like the base URI in lensMetadataCache and the disk cache holder in lensLoaderCache, so
 * those must resolve when get runs. Most cases build new objects on every call, so any sharing
 * depends on the callers caching the result.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.ContentResolver;
import android.content.Context;

import com.google.common.collect.ImmutableSet;

import java.net.URI;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each instance serves one id for one cache, and the single switch in get holds all seventeen
 * builders.
 */
public final class LensesContentComponentProvider implements ValueProvider3 {
    /**
     * Source of the inputs: its cache fields, cacheBytes, resourceResolvers and parentComponent.
     */
    public final LensesContentCache $receiver;
    public final int id;

    /**
     * Only stores the cache and the id; nothing is built until get runs.
     */
    public LensesContentComponentProvider(LensesContentCache lensesContentComponent, int id) {
        this.$receiver = lensesContentComponent;
        this.id = id;
    }

    /**
     * Returns Object, and the caller casts the result to the type its id produces, so a wrong cast
     * fails there, not here.
     */
    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                LensesContentCache that = this.$receiver;
                int tableCutoff = ImmutableCollection2.DEFAULT_FLAGS;
                // Seven is both checked and used as the ListBuilder's size. Copying into
                // ImmutableSet then drops repeated sources and keeps first-seen order, so a source
                // already among the lensesCache entries stays in that earlier place.
                CollectionPreconditions.checkNonnegative(7, "expectedSize");
                // Order matters: lensesCache entries come first, then tag, thumbnail, overlay,
                // model, texture and content-URI resolvers.
                return ImmutableSet.copyOf(new ListBuilder(7).addAll((Iterable) that.lensesCache.get())
                        .add((LensDataSource) that.lensTagCache.get())
                        .add((LensDataSource) that.lensThumbnailCache.get())
                        .add((LensDataSource) that.lensOverlayCache.get())
                        .add((LensDataSource) that.lensModelCache.get())
                        .add((LensDataSource) that.lensTextureCache.get())
                        .add((LensDataSource) that.lensManifestCache.get()).build());
            }
            // Hands back the cache's own resourceResolvers set, not a copy.
            case 1: {
                Set resourceResolvers = this.$receiver.resourceResolvers;
                Intrinsics2.checkNotNullParameter(resourceResolvers, "resourceResolvers");
                return resourceResolvers;
            }
            // Builds the resolver for lens content itself, tagged CONTENT in metrics. Its disk
            // cache is built by this case for itself rather than taken from lensLoaderCache.
            case 2: {
                LensesContentCache that = this.$receiver;
                // The context comes from componentHost cast to SourceComponent; the cast fails if
                // the host is another type.
                Context context = ((SourceComponent) that.parentComponent.componentHost).context;
                URI uri = (URI) that.lensMetadataCache.get();
                HttpClientConfig okHttpClient = (HttpClientConfig) this.$receiver.lensIconCache.get();
                // cacheBytes is a plain long on the cache, while the ratio that scales it comes
                // from lensAssetCache.
                long cacheBytes = this.$receiver.cacheBytes;
                Supplier2 cacheSizeRatio = (Supplier2) this.$receiver.lensAssetCache.get();
                DisposeOnClose disposeOnClose = (DisposeOnClose) this.$receiver.lensContentCache.get();
                EventSink cameraSession = this.$receiver.parentComponent.getCameraSession();
                // The business metric sink is whatever crashesHandlerProvider yields; the
                // operational sink above comes from getCameraSession.
                EventSink businessReporter = (EventSink) ((SourceComponent) this.$receiver.parentComponent.componentHost).crashesHandlerProvider.get();
                // The transport provider and no-network transformer both come from componentHost
                // and are passed to the ExternalCacheDirectory unchanged.
                Function02 networkTransportProvider = (Function02) ((SourceComponent) this.$receiver.parentComponent.componentHost).networkTransportProvider.get();
                NoNetworkTransformerProvider noNetworkTransformerProvider = (NoNetworkTransformerProvider) ((SourceComponent) this.$receiver.parentComponent.componentHost).noNetworkTransformerProvider.get();
                // Only the lensCore schedulers of this provider are used below.
                LensStreamFactory schedulersProvider = this.$receiver.parentComponent.getSchedulersProvider();
                // All lookups above run before these checks, so a cast or lookup failure surfaces
                // first.
                Intrinsics2.checkNotNullParameter(context, "context");
                Intrinsics2.checkNotNullParameter(uri, "baseContentUri");
                Intrinsics2.checkNotNullParameter(okHttpClient, "okHttpClient");
                Intrinsics2.checkNotNullParameter(cacheSizeRatio, "lensContentCacheSizeRatio");
                Intrinsics2.checkNotNullParameter(disposeOnClose, "disposeOnClose");
                Intrinsics2.checkNotNullParameter(cameraSession, "operationalMetricEventReporter");
                Intrinsics2.checkNotNullParameter(businessReporter, "businessMetricEventReporter");
                Intrinsics2.checkNotNullParameter(networkTransportProvider, "networkTransportProvider");
                Intrinsics2.checkNotNullParameter(noNetworkTransformerProvider, "noNetworkTransformerProvider");
                Intrinsics2.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                // This one callsite name labels the resolver's SchedulerProvider3, which wraps the
                // lensCore schedulers. The other resolver cases each pass a label of their own.
                List callsiteNames = Names.toSingletonList("LensesContentComponent.Module#lensContentResourceResolver");
                ListWrapper callsite = new ListWrapper(callsiteNames);
                DisposableSchedulersProvider disposableSchedulers = schedulersProvider.lensCore;
                SchedulerProvider3 audioComponent = new SchedulerProvider3(callsite, disposableSchedulers);
                // A fresh flag, starting false, that only this call's EventErrorReporter holds.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                // No size is computed here: ScaledLongSupplier keeps cacheBytes and the ratio
                // supplier, and DiskLensCacheSizeSupplier reads them through the LazyProvider.
                ValueProvider cacheSize = LazyProvider.of(LazyMode.NONE, new ScaledLongSupplier(cacheBytes, cacheSizeRatio));
                DiskLensCacheSizeSupplier diskLensCacheSizeSupplier = new DiskLensCacheSizeSupplier(cacheSize);
                // CacheFileSupplier receives only the context.
                CacheFileSupplier lensCacheFileSupplier = new CacheFileSupplier(context);
                // The error reporter shares the fresh flag and sends to the operational sink only.
                EventErrorReporter lensCacheEventErrorReporter = new EventErrorReporter(atomicBoolean, cameraSession);
                LensesDownloadDefaults downloadDefaults = LensesDownloadDefaults.INSTANCE;
                // This holder is private to the resolver built here, while the remote asset cases
                // share the one lensLoaderCache returns.
                DiskCacheHolder diskCacheHolder = new DiskCacheHolder(diskLensCacheSizeSupplier, downloadDefaults, lensCacheFileSupplier, lensCacheEventErrorReporter);
                DiskLruCacheBlobStore diskLruCacheBlobStore = new DiskLruCacheBlobStore(diskCacheHolder);
                LensContentResourceFactory resourceFactory = new LensContentResourceFactory(uri);
                // The trailing 0 and 4032 differ from the 1 and 3904 that cases 7, 9 and 10 pass;
                // the other arguments follow the same order there.
                ExternalCacheDirectory externalCacheDirectory = new ExternalCacheDirectory(okHttpClient, diskLruCacheBlobStore, resourceFactory, audioComponent, networkTransportProvider, noNetworkTransformerProvider, 0, 4032);
                ContentType contentType = ContentType.CONTENT;
                WallClock defaultsImpl = WallClock.INSTANCE;
                // Metrics carry the CONTENT tag, go to the operational and business sinks, and
                // take WallClock.INSTANCE.
                MediaEventObserver metricsReporter = new MediaEventObserver(contentType, cameraSession, businessReporter, defaultsImpl);
                // The reporter hears the resolver's events until disposeOnClose closes.
                DisposableObserver metricsObserver = new DisposableObserver(metricsReporter);
                externalCacheDirectory.events.subscribe(metricsObserver);
                disposeOnClose.register(metricsObserver);
                // Each call subscribes and registers one more observer, so two calls for this id
                // register two reporters.
                return externalCacheDirectory;
            }
            case 3: {
                // Only the package name of the context enters the URI.
                Context context = ((SourceComponent) this.$receiver.parentComponent.componentHost).context;
                Intrinsics2.checkNotNullParameter(context, "context");
                URI create = URI.create("content://" + context.getPackageName() + ".provider");
                Intrinsics2.checkNotNullExpressionValue(create, "create(\"content://${cont\u2026t.packageName}.provider\")");
                return create;
            }
            case 4:
                // A fresh HttpClientConfig on each call, so sharing one client depends on the
                // caller caching it.
                return new HttpClientConfig();
            case 5: {
                FrameSource configurationRepository = this.$receiver.parentComponent.getConfigurationRepository();
                Intrinsics2.checkNotNullParameter(configurationRepository, "configurationRepository");
                // The ratio is read from the configuration repository by ReadValueSupplier,
                // wrapped in LazyProvider, and exposed through LazyFloatSupplier.
                ValueProvider ratio = LazyProvider.of(LazyMode.NONE, new ReadValueSupplier(configurationRepository));
                return new LazyFloatSupplier(ratio);
            }
            case 6:
                // A fresh DisposeOnClose per call; the resolver cases register their observers on
                // whatever instance lensContentCache returns.
                return new DisposeOnClose();
            // Builds the DEVICE_DEPENDENT_ASSET resolver. It reuses the DiskCacheHolder from
            // lensLoaderCache instead of building one, and its resource factory also takes the
            // configuration repository, the JSON serializer and this case's schedulers.
            case 7: {
                URI uri2 = (URI) this.$receiver.lensMetadataCache.get();
                HttpClientConfig httpClient2 = (HttpClientConfig) this.$receiver.lensIconCache.get();
                // Cast to DiskCacheHolder, so lensLoaderCache must yield that type, such as the
                // holder case 8 builds.
                DiskCacheHolder diskCacheHolder2 = (DiskCacheHolder) this.$receiver.lensLoaderCache.get();
                FrameSource configurationRepository2 = this.$receiver.parentComponent.getConfigurationRepository();
                // The object from getSessionHolder is the one checked and passed as the JSON
                // serializer.
                JsonSerializer cameraFeatureSource = this.$receiver.parentComponent.getSessionHolder();
                DisposeOnClose disposeOnClose3 = (DisposeOnClose) this.$receiver.lensContentCache.get();
                EventSink cameraSession2 = this.$receiver.parentComponent.getCameraSession();
                EventSink businessReporter2 = (EventSink) ((SourceComponent) this.$receiver.parentComponent.componentHost).crashesHandlerProvider.get();
                Function02 function024 = (Function02) ((SourceComponent) this.$receiver.parentComponent.componentHost).networkTransportProvider.get();
                NoNetworkTransformerProvider noNetworkTransformer2 = (NoNetworkTransformerProvider) ((SourceComponent) this.$receiver.parentComponent.componentHost).noNetworkTransformerProvider.get();
                LensStreamFactory schedulersProvider3 = this.$receiver.parentComponent.getSchedulersProvider();
                // These checks mirror those of case 2, adding the disk cache holder, configuration
                // repository and serializer and leaving out the context and ratio.
                Intrinsics2.checkNotNullParameter(uri2, "baseContentUri");
                Intrinsics2.checkNotNullParameter(httpClient2, "okHttpClient");
                Intrinsics2.checkNotNullParameter(diskCacheHolder2, "diskLruCacheLeaser");
                Intrinsics2.checkNotNullParameter(configurationRepository2, "configurationRepository");
                Intrinsics2.checkNotNullParameter(cameraFeatureSource, "jsonSerializer");
                Intrinsics2.checkNotNullParameter(disposeOnClose3, "disposeOnClose");
                Intrinsics2.checkNotNullParameter(cameraSession2, "operationalMetricEventReporter");
                Intrinsics2.checkNotNullParameter(businessReporter2, "businessMetricEventReporter");
                Intrinsics2.checkNotNullParameter(function024, "networkTransportProvider");
                Intrinsics2.checkNotNullParameter(noNetworkTransformer2, "noNetworkTransformerProvider");
                Intrinsics2.checkNotNullParameter(schedulersProvider3, "schedulersProvider");
                List callsiteNames2 = Names.toSingletonList("LensesContentComponent.Module#lensDeviceDependentRemoteAssetResourceResolver");
                ListWrapper callsite2 = new ListWrapper(callsiteNames2);
                DisposableSchedulersProvider disposableSchedulers2 = schedulersProvider3.lensCore;
                // One SchedulerProvider3 is shared by the resource factory and the
                // ExternalCacheDirectory.
                SchedulerProvider3 audioComponent2 = new SchedulerProvider3(callsite2, disposableSchedulers2);
                // A new blob store per call over the shared holder; cases 9 and 10 wrap what
                // lensLoaderCache returns in blob stores of their own.
                DiskLruCacheBlobStore diskLruCacheBlobStore2 = new DiskLruCacheBlobStore(diskCacheHolder2);
                // This factory gets the configuration repository, serializer and schedulers, which
                // the factories of cases 2, 9 and 10 do not.
                RemoteAssetResourceFactory resourceFactory2 = new RemoteAssetResourceFactory(uri2, configurationRepository2, cameraFeatureSource, audioComponent2);
                ExternalCacheDirectory externalCacheDirectory2 = new ExternalCacheDirectory(httpClient2, diskLruCacheBlobStore2, resourceFactory2, audioComponent2, function024, noNetworkTransformer2, 1, 3904);
                // Only this tag sets these metrics apart from those of cases 9 and 10; the sinks
                // and clock are chosen the same way.
                ContentType contentType2 = ContentType.DEVICE_DEPENDENT_ASSET;
                WallClock r18 = WallClock.INSTANCE;
                MediaEventObserver metricsReporter2 = new MediaEventObserver(contentType2, cameraSession2, businessReporter2, r18);
                // The reporter hears the resolver's events until disposeOnClose closes.
                DisposableObserver metricsObserver2 = new DisposableObserver(metricsReporter2);
                externalCacheDirectory2.events.subscribe(metricsObserver2);
                disposeOnClose3.register(metricsObserver2);
                return externalCacheDirectory2;
            }
            // Builds a DiskCacheHolder wired like the one in case 2, but with
            // DiskCacheDirectorySupplier and DiskCacheErrorReporter. It is returned bare, with no
            // blob store or resolver around it.
            case 8: {
                LensesContentCache that = this.$receiver;
                Context context = ((SourceComponent) that.parentComponent.componentHost).context;
                // The budget inputs are read from the cache directly, without the base URI or HTTP
                // client that the resolvers need.
                long j2 = that.cacheBytes;
                Supplier2 function026 = (Supplier2) this.$receiver.lensAssetCache.get();
                EventSink cameraSession3 = this.$receiver.parentComponent.getCameraSession();
                Intrinsics2.checkNotNullParameter(context, "context");
                Intrinsics2.checkNotNullParameter(function026, "lensContentCacheSizeRatio");
                Intrinsics2.checkNotNullParameter(cameraSession3, "operationalMetricEventReporter");
                AtomicBoolean atomicBoolean2 = new AtomicBoolean(false);
                // Sized from the same cacheBytes and lensAssetCache ratio as case 2, so both
                // holders get equal budgets whenever the ratio supplier returns the same value.
                ValueProvider scaledSize = LazyProvider.of(LazyMode.NONE, new ScaledLongSupplier(j2, function026));
                DiskLensCacheSizeSupplier diskLensCacheSizeSupplier2 = new DiskLensCacheSizeSupplier(scaledSize);
                DiskCacheDirectorySupplier diskCacheDirectorySupplier = new DiskCacheDirectorySupplier(context);
                DiskCacheErrorReporter diskCacheErrorReporter = new DiskCacheErrorReporter(atomicBoolean2, cameraSession3);
                LensesDownloadDefaults downloadDefaults2 = LensesDownloadDefaults.INSTANCE;
                return new DiskCacheHolder(diskLensCacheSizeSupplier2, downloadDefaults2, diskCacheDirectorySupplier, diskCacheErrorReporter);
            }
            // Builds the REMOTE_ASSET resolver, wired as case 7 except that
            // RemoteAssetHttpResourceFactory takes only the base URI, so no configuration
            // repository or serializer is fetched.
            case 9: {
                URI uri3 = (URI) this.$receiver.lensMetadataCache.get();
                HttpClientConfig httpClient3 = (HttpClientConfig) this.$receiver.lensIconCache.get();
                // The holder comes from lensLoaderCache as in case 7 and is wrapped in a new blob
                // store.
                DiskCacheHolder diskCacheHolder5 = (DiskCacheHolder) this.$receiver.lensLoaderCache.get();
                DisposeOnClose disposeOnClose5 = (DisposeOnClose) this.$receiver.lensContentCache.get();
                EventSink cameraSession4 = this.$receiver.parentComponent.getCameraSession();
                EventSink businessReporter3 = (EventSink) ((SourceComponent) this.$receiver.parentComponent.componentHost).crashesHandlerProvider.get();
                Function02 function027 = (Function02) ((SourceComponent) this.$receiver.parentComponent.componentHost).networkTransportProvider.get();
                NoNetworkTransformerProvider noNetworkTransformer3 = (NoNetworkTransformerProvider) ((SourceComponent) this.$receiver.parentComponent.componentHost).noNetworkTransformerProvider.get();
                LensStreamFactory schedulersProvider4 = this.$receiver.parentComponent.getSchedulersProvider();
                Intrinsics2.checkNotNullParameter(uri3, "baseContentUri");
                Intrinsics2.checkNotNullParameter(httpClient3, "okHttpClient");
                Intrinsics2.checkNotNullParameter(diskCacheHolder5, "diskLruCacheLeaser");
                Intrinsics2.checkNotNullParameter(disposeOnClose5, "disposeOnClose");
                Intrinsics2.checkNotNullParameter(cameraSession4, "operationalMetricEventReporter");
                Intrinsics2.checkNotNullParameter(businessReporter3, "businessMetricEventReporter");
                Intrinsics2.checkNotNullParameter(function027, "networkTransportProvider");
                Intrinsics2.checkNotNullParameter(noNetworkTransformer3, "noNetworkTransformerProvider");
                Intrinsics2.checkNotNullParameter(schedulersProvider4, "schedulersProvider");
                List callsiteNames3 = Names.toSingletonList("LensesContentComponent.Module#lensPlainRemoteAssetResourceResolver");
                ListWrapper callsite3 = new ListWrapper(callsiteNames3);
                DisposableSchedulersProvider disposableSchedulers3 = schedulersProvider4.lensCore;
                SchedulerProvider3 audioComponent3 = new SchedulerProvider3(callsite3, disposableSchedulers3);
                DiskLruCacheBlobStore diskLruCacheBlobStore5 = new DiskLruCacheBlobStore(diskCacheHolder5);
                RemoteAssetHttpResourceFactory resourceFactory3 = new RemoteAssetHttpResourceFactory(uri3);
                ExternalCacheDirectory externalCacheDirectory3 = new ExternalCacheDirectory(httpClient3, diskLruCacheBlobStore5, resourceFactory3, audioComponent3, function027, noNetworkTransformer3, 1, 3904);
                ContentType contentType3 = ContentType.REMOTE_ASSET;
                WallClock r182 = WallClock.INSTANCE;
                MediaEventObserver metricsReporter3 = new MediaEventObserver(contentType3, cameraSession4, businessReporter3, r182);
                // The reporter hears the resolver's events until disposeOnClose closes.
                DisposableObserver metricsObserver3 = new DisposableObserver(metricsReporter3);
                externalCacheDirectory3.events.subscribe(metricsObserver3);
                disposeOnClose5.register(metricsObserver3);
                return externalCacheDirectory3;
            }
            // Builds the USER_GENERATED_ASSET resolver, wired as case 9 but with
            // PlainRemoteAssetResourceFactory.
            case 10: {
                URI uri4 = (URI) this.$receiver.lensMetadataCache.get();
                HttpClientConfig httpClient4 = (HttpClientConfig) this.$receiver.lensIconCache.get();
                DiskCacheHolder diskCacheHolder8 = (DiskCacheHolder) this.$receiver.lensLoaderCache.get();
                DisposeOnClose disposeOnClose7 = (DisposeOnClose) this.$receiver.lensContentCache.get();
                EventSink cameraSession5 = this.$receiver.parentComponent.getCameraSession();
                EventSink businessReporter4 = (EventSink) ((SourceComponent) this.$receiver.parentComponent.componentHost).crashesHandlerProvider.get();
                Function02 function029 = (Function02) ((SourceComponent) this.$receiver.parentComponent.componentHost).networkTransportProvider.get();
                NoNetworkTransformerProvider noNetworkTransformer4 = (NoNetworkTransformerProvider) ((SourceComponent) this.$receiver.parentComponent.componentHost).noNetworkTransformerProvider.get();
                LensStreamFactory schedulersProvider5 = this.$receiver.parentComponent.getSchedulersProvider();
                Intrinsics2.checkNotNullParameter(uri4, "baseContentUri");
                Intrinsics2.checkNotNullParameter(httpClient4, "okHttpClient");
                Intrinsics2.checkNotNullParameter(diskCacheHolder8, "diskLruCacheLeaser");
                Intrinsics2.checkNotNullParameter(disposeOnClose7, "disposeOnClose");
                Intrinsics2.checkNotNullParameter(cameraSession5, "operationalMetricEventReporter");
                Intrinsics2.checkNotNullParameter(businessReporter4, "businessMetricEventReporter");
                Intrinsics2.checkNotNullParameter(function029, "networkTransportProvider");
                Intrinsics2.checkNotNullParameter(noNetworkTransformer4, "noNetworkTransformerProvider");
                Intrinsics2.checkNotNullParameter(schedulersProvider5, "schedulersProvider");
                List callsiteNames4 = Names.toSingletonList("LensesContentComponent.Module#lensUserGeneratedRemoteAssetResourceResolver");
                ListWrapper callsite4 = new ListWrapper(callsiteNames4);
                DisposableSchedulersProvider disposableSchedulers4 = schedulersProvider5.lensCore;
                SchedulerProvider3 audioComponent4 = new SchedulerProvider3(callsite4, disposableSchedulers4);
                DiskLruCacheBlobStore diskLruCacheBlobStore8 = new DiskLruCacheBlobStore(diskCacheHolder8);
                PlainRemoteAssetResourceFactory resourceFactory4 = new PlainRemoteAssetResourceFactory(uri4);
                ExternalCacheDirectory externalCacheDirectory4 = new ExternalCacheDirectory(httpClient4, diskLruCacheBlobStore8, resourceFactory4, audioComponent4, function029, noNetworkTransformer4, 1, 3904);
                ContentType contentType4 = ContentType.USER_GENERATED_ASSET;
                WallClock r183 = WallClock.INSTANCE;
                MediaEventObserver metricsReporter4 = new MediaEventObserver(contentType4, cameraSession5, businessReporter4, r183);
                // The reporter hears the resolver's events until disposeOnClose closes.
                DisposableObserver metricsObserver4 = new DisposableObserver(metricsReporter4);
                externalCacheDirectory4.events.subscribe(metricsObserver4);
                disposeOnClose7.register(metricsObserver4);
                return externalCacheDirectory4;
            }
            case 11:
                // The same shared instance is returned on every call.
                return EmptyResourceResolver.INSTANCE;
            // Builds a resolver over the app's ContentResolver under the base URI from
            // lensMetadataCache, with the UriParser singleton.
            case 12: {
                LensesContentCache that = this.$receiver;
                Context context3 = ((SourceComponent) that.parentComponent.componentHost).context;
                URI uri5 = (URI) that.lensMetadataCache.get();
                Intrinsics2.checkNotNullParameter(context3, "context");
                Intrinsics2.checkNotNullParameter(uri5, "baseContentUri");
                // getContentResolver is called on each get, and its result is passed along as is.
                ContentResolver contentResolver = context3.getContentResolver();
                Intrinsics2.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
                UriParser uriParser = UriParser.INSTANCE;
                return new ContentUriResolver(contentResolver, uri5, uriParser);
            }
            // Wraps the resolver from resourceResolverCache with its own labelled lensCore
            // schedulers, a duration of 5 seconds and ContentLensUriHelper.
            case 13: {
                // The resolver comes from resourceResolverCache, which cases 14 and 15 also read.
                LensDataSource resourceResolver = (LensDataSource) this.$receiver.resourceResolverCache.get();
                LensStreamFactory schedulersProvider6 = this.$receiver.parentComponent.getSchedulersProvider();
                Intrinsics2.checkNotNullParameter(resourceResolver, "resourceResolver");
                Intrinsics2.checkNotNullParameter(schedulersProvider6, "schedulersProvider");
                List callsiteNames5 = Names.toSingletonList("DefaultLensDownloadStatusProvider");
                ListWrapper callsite5 = new ListWrapper(callsiteNames5);
                DisposableSchedulersProvider disposableSchedulers5 = schedulersProvider6.lensCore;
                SchedulerProvider3 audioComponent5 = new SchedulerProvider3(callsite5, disposableSchedulers5);
                TimeUnit unit = TimeUnit.SECONDS;
                ContentLensUriHelper uriHelper = ContentLensUriHelper.INSTANCE;
                return new LensCache(resourceResolver, audioComponent5, 5L, unit, uriHelper);
            }
            // Like case 13 over the same resolver cache field, but it adds the JSON serializer and
            // passes no URI helper; the duration is again 5 seconds.
            case 14: {
                JsonSerializer cameraFeatureSource2 = this.$receiver.parentComponent.getSessionHolder();
                LensStreamFactory schedulersProvider7 = this.$receiver.parentComponent.getSchedulersProvider();
                LensDataSource resourceResolver2 = (LensDataSource) this.$receiver.resourceResolverCache.get();
                Intrinsics2.checkNotNullParameter(cameraFeatureSource2, "jsonSerializer");
                Intrinsics2.checkNotNullParameter(schedulersProvider7, "schedulersProvider");
                Intrinsics2.checkNotNullParameter(resourceResolver2, "resourceResolver");
                List callsiteNames6 = Names.toSingletonList("DefaultLensContentInfoProvider");
                ListWrapper callsite6 = new ListWrapper(callsiteNames6);
                DisposableSchedulersProvider disposableSchedulers6 = schedulersProvider7.lensCore;
                SchedulerProvider3 audioComponent6 = new SchedulerProvider3(callsite6, disposableSchedulers6);
                TimeUnit unit = TimeUnit.SECONDS;
                return new LensCache2(resourceResolver2, cameraFeatureSource2, audioComponent6, 5L, unit);
            }
            // Combines exactly two sources in this order: one read from the configuration
            // repository, then a ZipOperatorFactory over the resolver with IconLensUriHelper
            // before ContentLensUriHelper.
            case 15: {
                FrameSource configurationRepository3 = this.$receiver.parentComponent.getConfigurationRepository();
                LensDataSource resourceResolver3 = (LensDataSource) this.$receiver.resourceResolverCache.get();
                Intrinsics2.checkNotNullParameter(configurationRepository3, "configurationRepository");
                Intrinsics2.checkNotNullParameter(resourceResolver3, "resourceResolver");
                LensContentSource[] sources = new LensContentSource[2];
                sources[0] = new ConfigurationContentSource(configurationRepository3);
                LensTransform[] uriHelpers = {IconLensUriHelper.INSTANCE, ContentLensUriHelper.INSTANCE};
                sources[1] = new ZipOperatorFactory(resourceResolver3, uriHelpers);
                return ContentTransformers.combine(sources);
            }
            case 16: {
                // The resolver the lenses' content goes through: the resolvers of case 0, in its
                // order.
                Set resourceResolvers = (Set) this.$receiver.lensSoundCache.get();
                // A zero-length array makes toArray allocate one of the set's size, in the set's
                // iteration order, and an empty set gives an empty array.
                return new CompositeResourceResolver((LensDataSource[]) resourceResolvers.toArray(new LensDataSource[0]));
            }
            default:
                // Any id outside 0 to 16 fails with the bad id as the message.
                throw new AssertionError(this.id);
        }
    }
}
