package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Holds back the delegate call until the first message, so a cached response can be delivered
 * without starting it. Calls that arrive before then are buffered or dropped.
 */
public final class CacheAwareCallback extends ay2 {

    public final CachingClientInterceptor cache;
    public final u76 request;
    public final HeaderForwardingCall delegate;

    public qs3 headers;
    public dn2 responseListener;
    public boolean started;
    public int pendingWindowSize;

    public CacheAwareCallback(CachingClientInterceptor cache, u76 request, HeaderForwardingCall delegate) {
        this.cache = cache;
        this.request = request;
        this.delegate = delegate;
    }

    /**
     * Ignored until d has started the delegate.
     */
    @Override
    public final void a() {
        if (started) {
            delegate.f().a();
        }
    }

    /**
     * Before start, only the last requested size is kept; d replays it once the delegate starts.
     */
    @Override
    public final void b(int remadingWindowSize) {
        if (started) {
            delegate.f().b(remadingWindowSize);
        } else {
            pendingWindowSize = remadingWindowSize;
        }
    }

    /**
     * Only stores the listener and headers; d needs both and throws if this was not called first.
     */
    @Override
    public final void c(dn2 responseListener, qs3 headers) {
        sq4.i(responseListener, "responseListener");
        sq4.i(headers, "headers");
        this.responseListener = responseListener;
        this.headers = headers;
    }

    /**
     * Takes one of three paths. The first message for a key of a request in headerKeys bypasses
     * the cache to refresh it. Otherwise a cache hit answers directly. Otherwise the delegate is
     * started with the original listener.
     */
    @Override
    public final void d(Object message) {
        sq4.i(message, "message");
        boolean cacheOnHit = (Boolean) cache.onHit.a();
        boolean invalidating = false;
        if (cacheOnHit && cache.headerKeys.contains(request)) {
            Set<String> excludedMethods = cache.excludedMethods;
            u76 methodDescriptor = request;
            qs3 metadata = headers;
            if (metadata == null) {
                sq4.g("headers");
                throw null;
            }
            String cacheKey = CachingClientInterceptor.computeCacheKey(cache, methodDescriptor, message, metadata);
            // add returns false once the key is in the set, so each key takes the refresh path
            // only once while it stays there.
            if (excludedMethods.add(cacheKey)) {
                AbuseMonitoringLogger.a.a("RemoteServices", "Attempting to invalidate cached response to request method [" + request.b + "] with message [" + message + "]");
                started = true;
                HeaderForwardingCall headerForwardingCall = delegate;
                dn2 eventDispatcher = responseListener;
                if (eventDispatcher == null) {
                    sq4.g("responseListener");
                    throw null;
                }
                // Responses go through RetriableCallListener, which also gets the message and the
                // cache flag, instead of straight to the listener.
                RetriableCallListener retriableCallListener = new RetriableCallListener(this, request, message, cacheOnHit, eventDispatcher);
                qs3 metadata2 = headers;
                if (metadata2 != null) {
                    headerForwardingCall.c(retriableCallListener, metadata2);
                } else {
                    sq4.g("headers");
                    throw null;
                }
                invalidating = true;
            }
        }
        if (!invalidating) {
            // A hit has already answered the listener. The delegate stays unstarted, so later
            // calls to a, b and e are dropped.
            if (serveFromCache(request, message, cacheOnHit)) {
                return;
            }
            started = true;
            HeaderForwardingCall headerForwardingCall2 = delegate;
            dn2 eventDispatcher2 = responseListener;
            if (eventDispatcher2 == null) {
                sq4.g("responseListener");
                throw null;
            }
            qs3 metadata3 = headers;
            if (metadata3 == null) {
                sq4.g("headers");
                throw null;
            }
            headerForwardingCall2.c(eventDispatcher2, metadata3);
        }
        // Reached only after the delegate started: replay the buffered window size, then record
        // and send the message.
        rn3 forwardingCall = delegate;
        forwardingCall.a.b(pendingWindowSize);
        delegate.lastMessage = message;
        delegate.call.d(message);
    }

    /**
     * Dropped if the delegate was never started, for example after a cache hit.
     */
    @Override
    public final void e(String status, Throwable extraInfo) {
        if (started) {
            delegate.f().e(status, extraInfo);
        }
    }

    /**
     * Returns {@code true} if there was a cache hit.
     */
    public final boolean serveFromCache(u76 request, Object message, boolean invalidate) {
        boolean hitCache;
        // primaryChannel is read as a millisecond clock only to time the lookup.
        long lookupStartTime = ((Number) cache.primaryChannel.map(TimeUnit.MILLISECONDS)).longValue();
        CachingClientInterceptor cachingClientInterceptor = cache;
        qs3 metadata = headers;
        if (metadata == null) {
            sq4.g("headers");
            throw null;
        }
        String cacheKey = CachingClientInterceptor.computeCacheKey(cachingClientInterceptor, request, message, metadata);
        File cachedResponseFile = new File((File) cache.hasherProvider.getValue(), cacheKey);
        ym3 cachedResponsePairNullable = null;
        if (cachedResponseFile.exists()) {
            // Expired when the fallbackChannel reading is at or after the file's modification
            // time. For example, a reading of 5000 expires a file modified at 4000.
            boolean hasExpired = ((Number) cache.fallbackChannel.map(TimeUnit.MILLISECONDS)).longValue() >= cachedResponseFile.lastModified();
            if (hasExpired && invalidate) {
                boolean deleted = cachedResponseFile.delete();
                if (!deleted) {
                    AbuseMonitoringLogger.a.c("RemoteServices", "Failed to delete cache response in [" + cachedResponseFile + "], ignoring it");
                }
            } else {
                try {
                    RandomAccessFile raf = new RandomAccessFile(cachedResponseFile, "rw");
                    Throwable rafFailure = null;
                    try {
                        FileChannel channel = raf.getChannel();
                        sq4.h(channel, "raf.channel");
                        // The file is read while the channel lock is held. The lock is released
                        // before the file is closed, also when parsing throws.
                        FileLock lock = ChannelLocks.acquire(channel);
                        Throwable lockFailure = null;
                        try {
                            // An empty file counts as a hit with no message: only a close with
                            // status ErrorInfo2.NOT_FOUND is delivered.
                            if (cachedResponseFile.length() == 0L) {
                                cachedResponsePairNullable = new ym3(null, ErrorInfo2.NOT_FOUND);
                            } else {
                                FileInputStream fis = new FileInputStream(cachedResponseFile);
                                fq1 parsedMessage;
                                try {
                                    parsedMessage = request.a(fis);
                                } catch (Throwable streamFailure) {
                                    ns4.a(fis, streamFailure);
                                    throw streamFailure;
                                }
                                ns4.a(fis, null);
                                cachedResponsePairNullable = new ym3(parsedMessage, ErrorInfo2.OK);
                            }
                        } catch (Throwable failure) {
                            lockFailure = failure;
                            throw failure;
                        } finally {
                            of6.a(lock, lockFailure);
                        }
                    } catch (Throwable failure) {
                        rafFailure = failure;
                        throw failure;
                    } finally {
                        ns4.a(raf, rafFailure);
                    }
                } catch (v84 parsingFailure) {
                    AbuseMonitoringLogger.a.b("RemoteServices", parsingFailure, "Failure while parsing cached response from [" + cachedResponseFile + "] for request [" + request.b + "] with body [" + message + "]");
                } catch (IOException readingFailure) {
                    AbuseMonitoringLogger.a.b("RemoteServices", readingFailure, "Failure while reading cached response from [" + cachedResponseFile + "]");
                }
            }
        }

        long lookupEndTime = ((Number) cache.primaryChannel.map(TimeUnit.MILLISECONDS)).longValue();
        long lookupTimeInMs = lookupEndTime - lookupStartTime;
        if (cachedResponsePairNullable != null) {
            hitCache = true;
        } else {
            hitCache = false;
        }
        AbuseMonitoringLogger abuseMonitoringLogger = AbuseMonitoringLogger.a;
        abuseMonitoringLogger.a("RemoteServices", "Cache lookup for key [" + cacheKey + "] took [" + lookupTimeInMs + "ms] with response hit: " + hitCache);
        if (cachedResponsePairNullable == null) {
            return false;
        }
        dn2 bridge = responseListener;
        if (bridge == null) {
            sq4.g("responseListener");
            throw null;
        }
        // The listener sees headers, then the message if there is one, then close with the cached
        // status.
        bridge.b(HeaderConstants.CACHED_RESPONSE_HEADERS);
        Object cachedMessage = cachedResponsePairNullable.a;
        ErrorInfo2 errorStatus = (ErrorInfo2) cachedResponsePairNullable.b;
        if (cachedMessage != null) {
            dn2 eventDispatcher = responseListener;
            if (eventDispatcher == null) {
                sq4.g("responseListener");
                throw null;
            }
            eventDispatcher.d(cachedMessage);
        }
        dn2 eventDispatcher2 = responseListener;
        if (eventDispatcher2 == null) {
            sq4.g("responseListener");
            throw null;
        }
        eventDispatcher2.c(HeaderConstants.CACHED_RESPONSE_HEADERS, errorStatus);
        return true;
    }
}
