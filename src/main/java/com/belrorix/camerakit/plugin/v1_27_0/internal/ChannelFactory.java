package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

/**
 * Builds the remote service channel and the interceptors the session wraps it with.
 */
public final class ChannelFactory {
    /** Per-call deadline in nanoseconds, read by the channel's calls. */
    public static final CallOptions.Key TIMEOUT_NANOS = new CallOptions.Key("remote-call-timeout-nanos", null);
    /** Calls without a deadline of their own end after this many units of timeout(unit). */
    public static final long CALL_TIMEOUT = 30L;
    /** Responses without a Cache-Control max-age are kept this many units of caching(unit, ...). */
    public static final long CACHE_MAX_AGE = 24L;

    private ChannelFactory() {
    }

    /**
     * The channel to the gateway the app's manifest names (remote.service.gateway, host:port), with
     * the authority it may name. TLS is used unless the signed transport security bypass verified.
     * Without a gateway every call fails as UNAVAILABLE.
     */
    public static ManagedServiceChannel createChannel(UserAgent userAgent, ScheduledExecutorService cpuExecutor,
            Executor ioExecutor, SSLSocketFactory sslSocketFactory) {
        ApplicationInfo2 info = userAgent.appDetails;
        return new RemoteServiceChannel(info, userAgent.headerValue(), !info.transportSecurityBypass, sslSocketFactory,
                ioExecutor, cpuExecutor);
    }

    /** Hands the close status of every call to the handler before the caller sees it. */
    public static CallInterceptor errorReporting(final Function12 handler) {
        return (method, callOptions, next) -> new ForwardingCall(next.newCall(method, callOptions)) {
            @Override
            public void onResponse(EventDispatcher responseListener, Metadata headers) {
                delegate().onResponse(new StatusReportingCall(responseListener, handler), headers);
            }
        };
    }

    /** Gives each call without a deadline one of CALL_TIMEOUT units. */
    public static CallInterceptor timeout(final TimeUnit unit) {
        return (method, callOptions, next) -> next.newCall(method, callOptions.getOption(TIMEOUT_NANOS) != null
                ? callOptions : callOptions.withOption(TIMEOUT_NANOS, unit.toNanos(CALL_TIMEOUT)));
    }

    /**
     * Caches the responses of cachedMethods on disk for CACHE_MAX_AGE units unless their headers
     * say otherwise; refreshedMethods are fetched anew once per request key and session.
     */
    public static CallInterceptor caching(TimeUnit unit, Set refreshedMethods, Set cachedMethods, Set refreshedKeys,
            final Supplier2 networkTypeProvider, CacheDirectoryProvider directoryProvider) {
        return new CachingClientInterceptor(unit, CACHE_MAX_AGE, refreshedMethods, cachedMethods, refreshedKeys,
                () -> networkTypeProvider.get() != NetworkType.UNAVAILABLE, directoryProvider,
                new Function12() {
                    @Override
                    public Object map(Object timeUnit) {
                        return DefaultScheduler4.INSTANCE.now((TimeUnit) timeUnit);
                    }
                },
                new Function12() {
                    @Override
                    public Object map(Object timeUnit) {
                        return WallClock.INSTANCE.now((TimeUnit) timeUnit);
                    }
                });
    }

    public static MetadataInterceptor metadata(String acceptLanguage, String userAgent,
            AbuseMonitoringEvidenceHeaderProvider evidenceHeaderProvider) {
        return new MetadataInterceptor(acceptLanguage, userAgent, evidenceHeaderProvider);
    }

    /** Calls of the given methods are made again when the service was unavailable. */
    public static CallInterceptor retrying(final Set methods) {
        return (method, callOptions, next) -> methods.contains(method)
                ? new RetryingCall(method, callOptions, next) : next.newCall(method, callOptions);
    }
}
