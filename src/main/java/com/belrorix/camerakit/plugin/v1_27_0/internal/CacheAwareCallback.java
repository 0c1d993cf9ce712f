/*
 * Holds back a wrapped call until the first outgoing message arrives, so that message can be
 * answered from an on-disk cache instead. onResponse must run first because it stores the listener
 * and headers that onData and serveFromCache need, and reading either before then fails. On the
 * first onData the message is turned into a cache key. A stored file is replayed to the listener
 * and the wrapped call is never started, while a miss starts it through delegate.onResponse. Until
 * started is set, onStart and onFailure are dropped and onProgress is only remembered, then
 * replayed once the delegate runs.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class CacheAwareCallback extends ProgressListener {

    /**
     * Supplies the onHit flag, the headerKeys and excludedMethods sets, both clocks and the cache
     * directory read below.
     */
    public final CachingClientInterceptor cache;
    public final MethodDescriptor request;
    public final HeaderForwardingCall delegate;

    /**
     * Headers and listener stay null until onResponse; each later read checks them and throws
     * through Preconditions5 if unset.
     */
    public Metadata headers;
    public EventDispatcher responseListener;
    /**
     * Set only once the delegate has been handed a listener; a cache hit leaves it false, so later
     * lifecycle callbacks go nowhere.
     */
    public boolean started;
    /**
     * Replayed to the delegate near the end of onData whenever the call is not served from cache;
     * 0 if no progress arrived earlier.
     */
    public int pendingWindowSize;

    public CacheAwareCallback(CachingClientInterceptor cache, MethodDescriptor request, HeaderForwardingCall delegate) {
        this.cache = cache;
        this.request = request;
        this.delegate = delegate;
    }

    @Override
    public final void onStart() {
        if (started) {
            delegate.getDelegate().onStart();
        }
    }

    @Override
    public final void onProgress(int remadingWindowSize) {
        if (started) {
            delegate.getDelegate().onProgress(remadingWindowSize);
        } else {
            // Only the latest value is kept: reports of 10 then 4 before the start leave 4 to be
            // replayed.
            pendingWindowSize = remadingWindowSize;
        }
    }

    @Override
    public final void onResponse(EventDispatcher responseListener, Metadata headers) {
        Preconditions5.checkNotNullParameter(responseListener, "responseListener");
        Preconditions5.checkNotNullParameter(headers, "headers");
        this.responseListener = responseListener;
        this.headers = headers;
    }

    @Override
    public final void onData(Object message) {
        Preconditions5.checkNotNullParameter(message, "message");
        // The same flag gates invalidation here and is passed to serveFromCache, where it decides
        // whether an expired file is deleted.
        boolean cacheOnHit = (Boolean) cache.onHit.invoke();
        boolean invalidating = false;
        if (cacheOnHit && cache.headerKeys.contains(request)) {
            Set<String> excludedMethods = cache.excludedMethods;
            MethodDescriptor methodDescriptor = request;
            Metadata metadata = headers;
            if (metadata == null) {
                Preconditions5.throwUninitializedPropertyAccessException("headers");
                throw null;
            }
            String cacheKey = CachingClientInterceptor.computeCacheKey(cache, methodDescriptor, message, metadata);
            // Set.add returns true only for a key not yet present, so each key bypasses the cache
            // once; a repeat message with that key falls through to the cache lookup.
            if (excludedMethods.add(cacheKey)) {
                AbuseMonitoringLogger.dispatcher.debug("RemoteServices", "Attempting to invalidate cached response to request method [" + request.fullMethodName + "] with message [" + message + "]");
                // The cache is bypassed: the delegate starts with a RetriableCallListener built
                // from this callback, the request, message, flag and real listener.
                started = true;
                HeaderForwardingCall headerForwardingCall = delegate;
                EventDispatcher eventDispatcher = responseListener;
                if (eventDispatcher == null) {
                    Preconditions5.throwUninitializedPropertyAccessException("responseListener");
                    throw null;
                }
                RetriableCallListener retriableCallListener = new RetriableCallListener(this, request, message, cacheOnHit, eventDispatcher);
                Metadata metadata2 = headers;
                if (metadata2 != null) {
                    headerForwardingCall.onResponse(retriableCallListener, metadata2);
                } else {
                    Preconditions5.throwUninitializedPropertyAccessException("headers");
                    throw null;
                }
                invalidating = true;
            }
        }
        if (!invalidating) {
            // On a hit the listener has already received headers, any message and a close, so
            // returning keeps the delegate unstarted and the message unsent.
            if (serveFromCache(request, message, cacheOnHit)) {
                return;
            }
            started = true;
            HeaderForwardingCall headerForwardingCall2 = delegate;
            EventDispatcher eventDispatcher2 = responseListener;
            if (eventDispatcher2 == null) {
                Preconditions5.throwUninitializedPropertyAccessException("responseListener");
                throw null;
            }
            Metadata metadata3 = headers;
            if (metadata3 == null) {
                Preconditions5.throwUninitializedPropertyAccessException("headers");
                throw null;
            }
            headerForwardingCall2.onResponse(eventDispatcher2, metadata3);
        }
        // Replay the progress held from before the start, then record the message and send it
        // through the now-started delegate.
        ForwardingCall forwardingCall = delegate;
        forwardingCall.delegate.onProgress(pendingWindowSize);
        delegate.message = message;
        delegate.delegate.onData(message);
    }

    @Override
    public final void onFailure(String status, Throwable extraInfo) {
        // Failures that arrive before the delegate started, including after a cache hit, are
        // dropped.
        if (started) {
            delegate.getDelegate().onFailure(status, extraInfo);
        }
    }

    /**
     * Returns {@code true} if there was a cache hit.
     */
    public final boolean serveFromCache(MethodDescriptor request, Object message, boolean invalidate) {
        boolean hitCache;
        // Two millisecond readings of primaryChannel bracket the lookup; their difference is used
        // only in the debug log.
        long lookupStartTime = ((Number) cache.primaryChannel.map(TimeUnit.MILLISECONDS)).longValue();
        CachingClientInterceptor cachingClientInterceptor = cache;
        Metadata metadata = headers;
        if (metadata == null) {
            Preconditions5.throwUninitializedPropertyAccessException("headers");
            throw null;
        }
        String cacheKey = CachingClientInterceptor.computeCacheKey(cachingClientInterceptor, request, message, metadata);
        // The cached response is a file named by the cache key inside the directory returned by
        // hasherProvider.
        File cachedResponseFile = new File((File) cache.hasherProvider.getValue(), cacheKey);
        LensOption cachedResponsePairNullable = null;
        if (cachedResponseFile.exists()) {
            // A file's last-modified time acts as its expiry time: with wallClock at 1000 and
            // lastModified at 1500 the entry is fresh, and at 1500 or later it has expired.
            boolean hasExpired = ((Number) cache.wallClock.map(TimeUnit.MILLISECONDS)).longValue() >= cachedResponseFile.lastModified();
            // Only an expired entry with invalidate set is deleted, and that counts as a miss even
            // if the delete fails; an expired entry with invalidate false is still read below.
            if (hasExpired && invalidate) {
                boolean deleted = cachedResponseFile.delete();
                if (!deleted) {
                    AbuseMonitoringLogger.dispatcher.warning("RemoteServices", "Failed to delete cache response in [" + cachedResponseFile + "], ignoring it");
                }
            } else {
                try {
                    // The file is opened read-write so its channel can be locked by FileLocker for
                    // the read; stream, lock and file are closed in that order, each close given
                    // any failure already thrown.
                    RandomAccessFile raf = new RandomAccessFile(cachedResponseFile, "rw");
                    Throwable rafFailure = null;
                    try {
                        FileChannel channel = raf.getChannel();
                        Preconditions5.checkNotNullValue(channel, "raf.channel");
                        FileLock lock = FileLocker.lock(channel);
                        Throwable lockFailure = null;
                        try {
                            // An empty file counts as a hit with no message: only a close with
                            // status ErrorInfo2.NOT_FOUND is delivered.
                            if (cachedResponseFile.length() == 0L) {
                                cachedResponsePairNullable = new LensOption(null, ErrorInfo2.NOT_FOUND);
                            } else {
                                FileInputStream fis = new FileInputStream(cachedResponseFile);
                                Object parsedMessage;
                                try {
                                    // The request's own response marshaller turns the stored bytes
                                    // back into a message.
                                    parsedMessage = request.responseMarshaller.parse(fis);
                                } catch (Throwable streamFailure) {
                                    CloseHelper.closeSuppressed(fis, streamFailure);
                                    throw streamFailure;
                                }
                                CloseHelper.closeSuppressed(fis, null);
                                cachedResponsePairNullable = new LensOption(parsedMessage, ErrorInfo2.OK);
                            }
                        } catch (Throwable failure) {
                            lockFailure = failure;
                            throw failure;
                        } finally {
                            CloseHelper.closeSuppressed(lock, lockFailure);
                        }
                    } catch (Throwable failure) {
                        rafFailure = failure;
                        throw failure;
                    } finally {
                        CloseHelper.closeSuppressed(raf, rafFailure);
                    }
                } catch (ProtoParseException parsingFailure) {
                    AbuseMonitoringLogger.dispatcher.error("RemoteServices", parsingFailure, "Failure while parsing cached response from [" + cachedResponseFile + "] for request [" + request.fullMethodName + "] with body [" + message + "]");
                } catch (IOException readingFailure) {
                    AbuseMonitoringLogger.dispatcher.error("RemoteServices", readingFailure, "Failure while reading cached response from [" + cachedResponseFile + "]");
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
        LogDispatcher abuseMonitoringLogger = AbuseMonitoringLogger.dispatcher;
        abuseMonitoringLogger.debug("RemoteServices", "Cache lookup for key [" + cacheKey + "] took [" + lookupTimeInMs + "ms] with response hit: " + hitCache);
        // Miss: nothing reaches the listener and onData starts the real call instead.
        if (cachedResponsePairNullable == null) {
            return false;
        }
        EventDispatcher bridge = responseListener;
        if (bridge == null) {
            Preconditions5.throwUninitializedPropertyAccessException("responseListener");
            throw null;
        }
        // A hit replays a whole response: empty headers, the message if one was stored, then a
        // close with empty metadata and the stored status, OK or NOT_FOUND.
        bridge.onHeaders(new Metadata());
        Object cachedMessage = cachedResponsePairNullable.first;
        ErrorInfo2 errorStatus = (ErrorInfo2) cachedResponsePairNullable.second;
        if (cachedMessage != null) {
            EventDispatcher eventDispatcher = responseListener;
            if (eventDispatcher == null) {
                Preconditions5.throwUninitializedPropertyAccessException("responseListener");
                throw null;
            }
            eventDispatcher.onMessage(cachedMessage);
        }
        EventDispatcher eventDispatcher2 = responseListener;
        if (eventDispatcher2 == null) {
            Preconditions5.throwUninitializedPropertyAccessException("responseListener");
            throw null;
        }
        eventDispatcher2.onClose(new Metadata(), errorStatus);
        return true;
    }
}
