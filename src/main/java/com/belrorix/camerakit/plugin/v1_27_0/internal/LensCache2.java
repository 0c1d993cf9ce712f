/*
 * Resolves a Lens to a stream of its content, shared by everyone who asks for the same content
 * URI. For a ContentUri, the map holds one replayed, ref-counted observable per URI string. That
 * observable is built from a session request, mapped through LensContentMapper and subscribed on
 * the io scheduler. When it finishes, its doFinally removes the entry, so the next request builds
 * a fresh one. Other URI kinds get a single EMPTY result and are never cached. map adapts
 * resolveLens to MapperFunction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class LensCache2 implements MapperFunction {

    public final LensDataSource producer;
    public final JsonSerializer fetcher;
    public final SchedulerProvider3 scheduler;
    public final long keepAliveTime;
    public final TimeUnit timeUnit;
    /**
     * Keys are ContentUri strings; values are the shared Observable2 streams.
     */
    public final ConcurrentHashMap lensCache;

    public LensCache2(
            LensDataSource lensProvider,
            JsonSerializer lensContentUriFetcher,
            SchedulerProvider3 schedulerProvider,
            long keepAliveTime,
            TimeUnit keepAliveTimeUnit
    ) {
        // Only the time unit is null-checked; the other arguments are stored as given.
        Preconditions5.checkNotNull(keepAliveTimeUnit, "keepAliveTimeUnit");

        this.producer = lensProvider;
        this.fetcher = lensContentUriFetcher;
        this.scheduler = schedulerProvider;
        this.keepAliveTime = keepAliveTime;
        this.timeUnit = keepAliveTimeUnit;

        this.lensCache = new ConcurrentHashMap();
    }

    public final Observable2 resolveLens(Lens lens) {
        Preconditions5.checkNotNull(lens, "lens");
        AbstractIntBaseAlt uri = lens.getUri();
        Observable2 observable;
        if (uri instanceof ContentUri) {
            ConcurrentHashMap cache = this.lensCache;
            ContentUri source = (ContentUri) uri;
            String key = source.asString();

            Object observable2 = cache.get(key);
            if (observable2 == null) {
                LensDataSource producer = this.producer;
                ContentUriSource contentSource = new ContentUriSource(source);
                SessionOptions config = SessionOptions.DEFAULT;
                // replay lets later subscribers receive what was already emitted. refCount keeps
                // the upstream session for keepAliveTime after the last subscriber leaves; for
                // example, 5 and SECONDS keep it alive for five seconds.
                observable2 = producer.createSession(new SessionRequest(contentSource, config, true)).map(
                        new LensContentMapper(lens, this)
                ).subscribeOn(
                        this.scheduler.ioScheduler
                ).toObservable().doFinally(
                        () -> {
                            // Eviction on termination stops a finished stream from being served
                            // again from the cache.
                            evictContent(this, uri);
                        }
                ).replay(
                ).refCount(
                        this.keepAliveTime,
                        this.timeUnit,
                        this.scheduler.ioScheduler
                );
                // Two threads can both miss and each build an observable. putIfAbsent keeps the
                // first one stored, and the loser switches to it, so only one stream per key ever
                // takes effect.
                Object existing = cache.putIfAbsent(
                        key,
                        observable2
                );
                if (existing != null) {
                    observable2 = existing;
                }
            }

            observable = (Observable2) observable2;
        } else {
            // Non-content URIs do not use the cache at all.
            observable = Observable2.just(LensContentInfo.EMPTY);
        }

        return observable;
    }

    @Override
    public final Object map(Object any) {
        return this.resolveLens((Lens) any);
    }

    /**
     * Removes by URI string whatever stream is stored under that key; it casts to ContentUri and
     * so expects a content URI.
     */
    public static final void evictContent(LensCache2 cache, AbstractIntBaseAlt contentUri) {
        Preconditions5.checkNotNull(cache, "");
        Preconditions5.checkNotNull(contentUri, "$contentUri");
        cache.lensCache.remove(
                ((ContentUri) contentUri).asString()
        );
    }
}
