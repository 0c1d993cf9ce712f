/*
 * HTTP client settings held in final fields, all filled with fixed values by the no-argument
 * constructor: empty interceptor lists, a new dispatcher and connection pool, HTTP_2 and HTTP_1_1
 * protocols, a single MODERN_TLS connection spec, the platform default proxy selector and socket
 * factory, and shared no-op or empty instances for events, cookies, hostname checks and
 * authentication. Redirects and retries are enabled, and all three timeouts are 10000. Changing a
 * default means editing this constructor, since it takes no arguments.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.net.SocketFactory;

public final class HttpClientConfig {
    public final ArrayList interceptors;
    public final ArrayList networkInterceptors;
    public final CallQueue dispatcher;
    public final List protocols;
    public final List connectionSpecs;
    public final InstrumentWalker eventListenerFactory;
    public final ProxySelector proxySelector;
    public final NoOpEventListener cookieJar;
    public final SocketFactory socketFactory;
    public final NoOpEventListener hostnameVerifier;
    public final CertificatePinner certificatePinner;
    public final EnabledPluginHelperSet proxyAuthenticator;
    public final EnabledPluginHelperSet authenticator;
    public final ConnectionPool connectionPool;
    public final Dns dns;
    public final boolean followSslRedirects;
    public final boolean followRedirects;
    public final boolean retryOnConnectionFailure;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;

    public HttpClientConfig() {
        // These lists are final fields but remain mutable ArrayLists, unlike the protocol list
        // below.
        this.interceptors = new ArrayList();
        this.networkInterceptors = new ArrayList();
        this.dispatcher = new CallQueue();
        // The unmodifiable wrapper throws UnsupportedOperationException on add or remove and keeps
        // the order HTTP_2, then HTTP_1_1.
        this.protocols = Collections.unmodifiableList(Arrays.asList(HttpProtocol.HTTP_2, HttpProtocol.HTTP_1_1));
        this.connectionSpecs = Collections.singletonList(ConnectionSpecification.MODERN_TLS);
        this.eventListenerFactory = new InstrumentWalker(NoOpEventListener.INSTANCE);
        // ProxySelector.getDefault() can return null when no system-wide selector is set, and that
        // null is stored as is.
        this.proxySelector = ProxySelector.getDefault();
        this.cookieJar = NoOpEventListener.INSTANCE;
        this.socketFactory = SocketFactory.getDefault();
        this.hostnameVerifier = NoOpEventListener.INSTANCE;
        this.certificatePinner = CertificatePinner.DEFAULT;
        this.proxyAuthenticator = EmptyPlugins.INSTANCE;
        // Reuses the proxy authenticator's value, so both fields refer to the same
        // EmptyPlugins.INSTANCE object.
        this.authenticator = this.proxyAuthenticator;
        this.connectionPool = new ConnectionPool();
        this.dns = Dns.INSTANCE;
        this.followSslRedirects = true;
        this.followRedirects = true;
        this.retryOnConnectionFailure = true;
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
    }
}
