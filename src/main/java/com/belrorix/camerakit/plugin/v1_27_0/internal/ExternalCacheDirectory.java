package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Resolves lens content over HTTP into a disk blob store: the resource factory turns a payload
 * into a Resolvable, the content is read from the store when its checksum matches and downloaded
 * otherwise. Cache and download events go to events, statuses per cache key to the status stream.
 */
public final class ExternalCacheDirectory implements LensDataSource {
    public final HttpClientConfig httpClient;
    public final DiskLruCacheBlobStore blobStore;
    public final ValueMapper4 resourceFactory;
    public final SchedulerProvider3 schedulers;
    public final Function02 networkTypeSource;
    public final NoNetworkTransformerProvider noNetworkTransformer;
    public final Clock clock;
    public final Scheduler subscribeScheduler;
    public final PublishSubject2 events;
    public final ConcurrentHashMap statuses;

    /**
     * The last two arguments are the compiled default-argument form of the call (an explicit
     * value and the mask of defaulted arguments); the optional arguments keep their defaults.
     */
    public ExternalCacheDirectory(HttpClientConfig httpClient, DiskLruCacheBlobStore blobStore, ValueMapper4 resourceFactory, SchedulerProvider3 schedulers, Function02 networkTypeSource, NoNetworkTransformerProvider noNetworkTransformer, int explicitValue, int defaultsMask) {
        Preconditions5.checkNotNullParameter(httpClient, "okHttpClient");
        Preconditions5.checkNotNullParameter(blobStore, "blobStore");
        Preconditions5.checkNotNullParameter(resourceFactory, "resourceFactory");
        Preconditions5.checkNotNullParameter(schedulers, "qualifiedSchedulers");
        Preconditions5.checkNotNullParameter(networkTypeSource, "networkTypeProvider");
        Preconditions5.checkNotNullParameter(noNetworkTransformer, "noNetworkTransformerProvider");
        this.httpClient = httpClient;
        this.blobStore = blobStore;
        this.resourceFactory = resourceFactory;
        this.schedulers = schedulers;
        this.networkTypeSource = networkTypeSource;
        this.noNetworkTransformer = noNetworkTransformer;
        this.clock = WallClock.INSTANCE;
        this.subscribeScheduler = schedulers.ioScheduler;
        this.events = PublishSubject2.create();
        this.statuses = new ConcurrentHashMap();
    }

    public final LensesRxFactory statusFor(String cacheKey) {
        LensesRxFactory status = (LensesRxFactory) statuses.get(cacheKey);
        if (status == null) {
            LensesRxFactory created = LensesRxFactory.create();
            status = (LensesRxFactory) statuses.putIfAbsent(cacheKey, created);
            if (status == null) {
                status = created;
            }
        }
        return status;
    }

    @Override
    public final Observable2 observeSnapshots(ArityFunction payload) {
        Preconditions5.checkNotNullParameter(payload, "payload");
        Object resource = resourceFactory.map(payload);
        return resource instanceof Resolvable ? statusFor(((Resolvable) resource).cacheKey) : EmptyResult.INSTANCE;
    }

    @Override
    public final Publisher3 createSession(SessionRequest request) {
        Preconditions5.checkNotNullParameter(request, "request");
        Object resource = resourceFactory.map(request.payload);
        if (!(resource instanceof Resolvable)) {
            return NullSupplier.INSTANCE;
        }
        Resolvable resolvable = (Resolvable) resource;
        // Nothing is read or fetched until the single is subscribed, and then on the io scheduler.
        return CallableSingles.fromCallable(() -> openContent(this, resolvable, request)).subscribeOn(this.subscribeScheduler);
    }

    @Override
    public final AbstractIntBaseAlt resolveUri(ArityFunction payload) {
        Preconditions5.checkNotNullParameter(payload, "payload");
        Object resource = resourceFactory.map(payload);
        return resource instanceof Resolvable ? ((Resolvable) resource).uri : NoKey.INSTANCE;
    }

    /**
     * Waits for the content descriptor, then for the cache check and, on a miss, the download.
     * Returns null (no value) when the resource has no content.
     */
    public static final WithContentOpened openContent(ExternalCacheDirectory resolver, Resolvable resolvable, SessionRequest request) throws Exception {
        ContentDescriptor content = (ContentDescriptor) await(resolvable.content);
        if (content == null) {
            return null;
        }
        LensesRxFactory status = resolver.statusFor(resolvable.cacheKey);
        if (await((Publisher3) new CachedResourceResolver(resolvable, resolver).apply(content)) != null) {
            resolver.events.onNext(new CacheHit(resolvable));
            status.onNext(FinishedState.INSTANCE);
        } else {
            await((Publisher3) new HttpResourceResolver(status, resolver, resolvable).apply(content));
        }
        BlobStoreReader reader = resolver.blobStore.openReader(resolvable.cacheKey);
        if (reader == null) {
            throw new IllegalStateException("No cached content for key [" + resolvable.cacheKey + "] after resolving [" + content.uri + "]");
        }
        // The opener reads the file through its own stream, so the cache lease is released here.
        try {
            return new WithContentOpened(new FileResourceOpener(reader.file, new PathUri(reader.file.getPath())), resolvable.uri, request.payload);
        } finally {
            reader.close();
        }
    }

    public static final Object await(Publisher3 source) throws Exception {
        BlockingObserver observer = new BlockingObserver();
        source.subscribe(observer);
        observer.await();
        Throwable error = observer.error;
        if (error instanceof Exception) {
            throw (Exception) error;
        }
        if (error != null) {
            throw (Error) error;
        }
        return observer.result;
    }
}
