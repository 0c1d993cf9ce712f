/*
 * Listens to a call's response events and keeps an on-disk response cache in step with them. The
 * constructor sets a default time-to-live from the interceptor's timeout, and onHeaders may
 * replace it with a positive max-age from a Cache-Control header. onMessage keeps the latest
 * response on the shared call state. onClose either evicts the cached entry after an
 * UNAUTHENTICATED failure, or writes the response to a file keyed by the method, the call state's
 * message and the request headers, with the file's modification time set to its expiry instant.
 * Each handler passes the event on to the superclass once its own work is done.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.concurrent.TimeUnit;

public final class CachingResponseListener extends AbstractHolder6 {
    public final HeaderForwardingCall callState;
    public final CachingClientInterceptor cache;
    public final Metadata requestHeaders;
    public final MethodDescriptor requestInfo;

    public CachingResponseListener(CachingClientInterceptor cachingClientInterceptor, EventDispatcher eventDispatcher, HeaderForwardingCall headerForwardingCall, MethodDescriptor methodDescriptor, Metadata metadata) {
        super(eventDispatcher);
        this.cache = cachingClientInterceptor;
        this.callState = headerForwardingCall;
        this.requestInfo = methodDescriptor;
        this.requestHeaders = metadata;
        // The default TTL is the interceptor's timeout converted to milliseconds with the
        // interceptor's own unit, for example 5 MINUTES gives 300000 ms. It is flagged FALSE
        // because no header supplied it.
        this.cacheExpiry = new LensOption(CachingClientInterceptor.getTimeUnit(cachingClientInterceptor).toMillis(CachingClientInterceptor.getTimeout(cachingClientInterceptor)), Boolean.FALSE);
    }

    // Cache time-to-live in milliseconds, and whether it came from a response header.
    public LensOption cacheExpiry;

    @Override
    public final void onHeaders(Metadata metadata) {
        NullChecks.checkNotNullParameter(metadata, "headers");
        // Only a Cache-Control header can change the TTL; without one, the constructor default
        // stays.
        String str = (String) metadata.get(HeaderKeys.CACHE_CONTROL);
        if (str != null) {
            String[] namesAndValues = new String[]{HeaderKeys.CACHE_CONTROL.name, str}.clone();
            // Every entry must be non-null and is trimmed in place, so whitespace around the
            // header value is dropped before parsing.
            for (int j = 0; j < namesAndValues.length; j++) {
                String entry = namesAndValues[j];
                if (entry == null) {
                    throw new IllegalArgumentException("Headers cannot be null");
                }
                namesAndValues[j] = entry.trim();
            }
            for (int j = 0; j < namesAndValues.length; j += 2) {
                String name = namesAndValues[j];
                String value = namesAndValues[j + 1];
                // An empty name or a NUL character in the name or value throws
                // IllegalArgumentException, which leaves onHeaders before the superclass sees the
                // headers.
                if (name.length() == 0 || name.indexOf(0) != -1 || value.indexOf(0) != -1) {
                    throw new IllegalArgumentException("Unexpected header: " + name + ": " + value);
                }
            }
            int i = MaxAgeConsolidator.parse(HeadersBuilder.of(namesAndValues).build()).maxAgeSeconds;
            // A zero or negative max-age keeps the previous TTL. A positive one replaces it:
            // max-age=120 becomes 120000 ms, flagged TRUE as header-supplied.
            if (i > 0) {
                this.cacheExpiry = new LensOption(TimeUnit.SECONDS.toMillis(i), Boolean.TRUE);
            }
        }
        super.onHeaders(metadata);
    }

    @Override
    public final void onClose(Metadata metadata, ErrorInfo2 errorInfo2) {
        try {
            NullChecks.checkNotNullParameter(errorInfo2, "status");
            NullChecks.checkNotNullParameter(metadata, "trailers");
            Object obj = this.callState.message;
            int i;
            // i is 1 only for NOT_FOUND, so that status takes the store branch below even though
            // it is not OK.
            if (errorInfo2.code == ErrorInfo2.NOT_FOUND.code) {
                i = 1;
            } else {
                i = 0;
            }
            // Other failing statuses store nothing. Only UNAUTHENTICATED with a message present
            // evicts the existing file for the same key.
            if (i == 0 && !errorInfo2.isOk()) {
                if (errorInfo2.code == ErrorInfo2.UNAUTHENTICATED.code && obj != null) {
                    CachingClientInterceptor cachingClientInterceptor = this.cache;
                    String computeCacheKey = CachingClientInterceptor.computeCacheKey(cachingClientInterceptor, this.requestInfo, obj, this.requestHeaders);
                    File file = new File((File) cachingClientInterceptor.hasherProvider.getValue(), computeCacheKey);
                    // A file that cannot be deleted is only logged as a warning, and the close
                    // still goes on.
                    if (file.exists() && !file.delete()) {
                        AbuseMonitoringLogger.dispatcher.warning("RemoteServices", "Failed to delete cache response in [" + file + "] for unauthorized [" + this.requestInfo.fullMethodName + "] call");
                    }
                }
            } else {
                Object obj2 = this.callState.pending;
                LensOption expiry = this.cacheExpiry;
                long longValue = ((Number) expiry.first).longValue();
                boolean booleanValue = ((Boolean) expiry.second).booleanValue();
                // Stores only with a positive TTL and a message to key on. A NOT_FOUND result is
                // stored only when its TTL came from a Cache-Control header, while an OK result
                // also uses the default TTL.
                if (longValue > 0L && obj != null && (i == 0 || booleanValue)) {
                    CachingClientInterceptor cachingClientInterceptor2 = this.cache;
                    MethodDescriptor methodDescriptor = this.requestInfo;
                    String computeCacheKey2 = CachingClientInterceptor.computeCacheKey(cachingClientInterceptor2, methodDescriptor, obj, this.requestHeaders);
                    // hasherProvider yields the directory, and the computed key is the file name
                    // inside it.
                    File file2 = new File((File) cachingClientInterceptor2.hasherProvider.getValue(), computeCacheKey2);
                    Function12 function12 = cachingClientInterceptor2.primaryChannel;
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    // primaryChannel is read before and after the store to time it in milliseconds
                    // for the debug log.
                    long longValue2 = ((Number) function12.map(timeUnit)).longValue();
                    // Opening in rw mode creates the file if it is absent, so even without a
                    // pending response an empty file is left and given the expiry time.
                    RandomAccessFile randomAccessFile = new RandomAccessFile(file2, "rw");
                    Throwable rafError = null;
                    try {
                        FileChannel channel = randomAccessFile.getChannel();
                        NullChecks.checkNotNullValue(channel, "raf.channel");
                        // The lock is held while the response is written and the expiry is set,
                        // for example a wall clock of 1000000 ms plus a 60000 ms TTL gives a
                        // modification time of 1060000. The stream, lock and file are closed in
                        // reverse order of opening by the finally blocks.
                        FileLock lock = FileLocker.lock(channel);
                        Throwable lockError = null;
                        try {
                            if (obj2 != null) {
                                FileOutputStream stream = new FileOutputStream(file2);
                                Throwable streamError = null;
                                try {
                                    ProtoMarshaller marshaller = methodDescriptor.responseMarshaller;
                                    // The pending response is serialized through the method's
                                    // response marshaller parser and copied into the file; opening
                                    // the stream truncates any earlier content.
                                    com.google.common.io.ByteStreams.copy(new LazyProtoInputStream((LiteMessage) obj2, marshaller.parser), stream);
                                } catch (Throwable t) {
                                    streamError = t;
                                    throw t;
                                } finally {
                                    CloseHelper.closeSuppressed(stream, streamError);
                                }
                            }
                            // The modification time marks when the cached response expires.
                            file2.setLastModified(((Number) cachingClientInterceptor2.wallClock.map(timeUnit)).longValue() + longValue);
                        } catch (Throwable t) {
                            lockError = t;
                            throw t;
                        } finally {
                            CloseHelper.closeSuppressed(lock, lockError);
                        }
                    } catch (Throwable t) {
                        rafError = t;
                        throw t;
                    } finally {
                        CloseHelper.closeSuppressed(randomAccessFile, rafError);
                    }
                    LogDispatcher abuseMonitoringLogger = AbuseMonitoringLogger.dispatcher;
                    StringBuilder sb = new StringBuilder("Cache store for key [");
                    sb.append(computeCacheKey2);
                    sb.append("] took [");
                    sb.append(((Number) cachingClientInterceptor2.primaryChannel.map(timeUnit)).longValue() - longValue2);
                    sb.append("ms] with response TTL [");
                    sb.append(longValue);
                    sb.append("");
                    abuseMonitoringLogger.debug("RemoteServices", sb.toString());
                }
            }
            // Reached only when the eviction or store finished without throwing; an exception from
            // them propagates before the superclass sees the close.
            super.onClose(metadata, errorInfo2);
        } catch (Throwable undeclared) {
            // Checked exceptions, such as an IOException from opening the file, are rethrown
            // unchanged because onClose declares none.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final void onMessage(Object obj) {
        NullChecks.checkNotNullParameter(obj, "message");
        // Keeps the latest message for onClose to store, so with several messages only the last
        // one is cached.
        this.callState.pending = obj;
        super.onMessage(obj);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
