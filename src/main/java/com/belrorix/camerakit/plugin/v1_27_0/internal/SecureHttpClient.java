/*
 * Holds HTTP client settings built with fixed defaults. At class load it builds one shared
 * connection spec that allows only six ECDHE cipher suites (AES-GCM and ChaCha20-Poly1305) with
 * TLS 1.2, and it creates one shared default dispatcher backed by an executor pool. Each instance
 * copies these shared defaults, sets its timeouts and limits, and finally builds its engine from
 * the given string and two helpers that hold this instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.EnumSet;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import javax.net.ssl.SSLSocketFactory;

public final class SecureHttpClient extends DelegatingWrapper {

    public static final ConnectionSpecification modernTlsSpec;
    public static final ResolverConfig defaultDispatcher;
    public final long readTimeoutNanos;
    public final long writeTimeoutNanos;
    public final int windowSize;
    public final int maxRetries;
    public final WrappedValue engine;
    public SSLSocketFactory sslSocketFactory;
    public ResolverBase dnsResolver;
    public final LiteFactory eventListenerFactory;
    public ResolverBase proxyResolver;
    public final ConnectionSpecification connectionSpecs;
    public SecurityMode tlsVersion;
    public SecureHttpClient(String str) {
        this.eventListenerFactory = ServiceLocator.sharedLock;
        this.dnsResolver = defaultDispatcher;
        this.proxyResolver = ResolverConfig.of(ThreadFactories.schedulerResource);
        this.connectionSpecs = modernTlsSpec;
        this.tlsVersion = SecurityMode.TLS;
        // Long.MAX_VALUE nanoseconds leaves reads with no practical time limit.
        this.readTimeoutNanos = Long.MAX_VALUE;
        this.writeTimeoutNanos = ThreadFactories.defaultTimeoutNanos;
        // 65535 is the largest value an unsigned 16-bit field can hold.
        this.windowSize = 65535;
        this.maxRetries = Integer.MAX_VALUE;
        // Runs last because the two helpers hold this object, so every field above is already set
        // when they receive it.
        this.engine = new WrappedValue(str, new PortResolver(this, 0), new DefaultPortSupplier(this, 0));
    }

    static {
        Logger.getLogger(SecureHttpClient.class.getName());
        ConnectionSpecBuilder connectionSpecBuilder = new ConnectionSpecBuilder(ConnectionSpecification.MODERN_TLS)
                .cipherSuites(TlsCipher.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, TlsCipher.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        TlsCipher.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384, TlsCipher.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
                        TlsCipher.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256, TlsCipher.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256)
                .tlsVersions(TlsVersion2.TLS_1_2);
        // Runs once at class load, so a failure here surfaces as ExceptionInInitializerError the
        // first time the class is used.
        if (!connectionSpecBuilder.tlsEnabled) {
            throw new IllegalStateException("no TLS extensions for cleartext connections");
        }
        connectionSpecBuilder.supportsTlsExtensions = true;
        modernTlsSpec = new ConnectionSpecification(connectionSpecBuilder);
        TimeUnit.DAYS.toNanos(1000L);
        OkHttpExecutorPool pool = new OkHttpExecutorPool();
        // One dispatcher and pool shared by every instance that keeps the default dnsResolver.
        defaultDispatcher = new ResolverConfig(pool);
        EnumSet.of(FileTrust.MTLS, FileTrust.CUSTOM_MANAGERS);
    }
}
