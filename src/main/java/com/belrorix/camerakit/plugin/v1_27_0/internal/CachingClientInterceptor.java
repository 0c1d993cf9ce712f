package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.google.common.hash.Hashing;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;

/**
 * Answers calls of the cached methods from response files on disk, and stores their responses.
 * A response lives for the Cache-Control max-age of its headers, else for timeout timeUnits.
 * Expired entries are still served while the network is unavailable.
 */
public final class CachingClientInterceptor implements CallInterceptor {
    public final TimeUnit timeUnit;
    public final long timeout;
    // Methods whose cached response is refreshed from the network once per key and session.
    public final Set headerKeys;
    public final Set cachedMethods;
    // Cache keys already refreshed.
    public final Set excludedMethods;
    // Whether the network is available (Boolean).
    public final Function0 onHit;
    // Supplies the cache directory.
    public final Function0 onMiss;
    // Elapsed-time clock, for timing lookups: maps a TimeUnit to the current time in it.
    public final Function12 primaryChannel;
    // Wall clock, for expiry times.
    public final Function12 wallClock;
    public final ValueHolder10 hasherProvider;

    public CachingClientInterceptor(TimeUnit timeUnit, long timeout, Set refreshedMethods, Set cachedMethods,
            Set refreshedKeys, Function0 networkAvailable, Function0 directory, Function12 elapsedClock, Function12 wallClock) {
        this.timeUnit = timeUnit;
        this.timeout = timeout;
        this.headerKeys = refreshedMethods;
        this.cachedMethods = cachedMethods;
        this.excludedMethods = refreshedKeys;
        this.onHit = networkAvailable;
        this.onMiss = directory;
        this.primaryChannel = elapsedClock;
        this.wallClock = wallClock;
        // The directory is created on first use, off the main thread.
        this.hasherProvider = LazyKt.lazy(new LazyCacheDirectory(this));
    }

    public static TimeUnit getTimeUnit(CachingClientInterceptor interceptor) {
        return interceptor.timeUnit;
    }

    public static long getTimeout(CachingClientInterceptor interceptor) {
        return interceptor.timeout;
    }

    /** File name of the cached response: SHA-256 of the method name and the request bytes. */
    public static String computeCacheKey(CachingClientInterceptor interceptor, MethodDescriptor method, Object message, Metadata headers) {
        return Hashing.sha256().newHasher()
                .putString(method.fullMethodName, StandardCharsets.UTF_8)
                .putByte((byte) 0)
                .putBytes(((LiteMessage) message).toByteArray())
                .hash()
                .toString();
    }

    @Override
    public final ProgressListener intercept(MethodDescriptor method, CallOptions callOptions, ApplicationInfoHolder next) {
        ProgressListener call = next.newCall(method, callOptions);
        if (!cachedMethods.contains(method)) {
            return call;
        }
        return new CacheAwareCallback(this, method, new HeaderForwardingCall(this, method, call));
    }
}
