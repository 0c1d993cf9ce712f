/*
 * Gets a healthy pooled connection for the chain's request, builds a codec on it, records that
 * codec on the stream allocation, and passes the request, allocation, codec and connection on to
 * chain.proceed. Timeouts come from the chain; the retry flag comes from the client config.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

/**
 * Opens a connection to the target server and proceeds to the next interceptor.
 */
public final class ConnectInterceptor implements ValueMapper {
    public final HttpClientConfig client;

    public ConnectInterceptor(HttpClientConfig client) {
        this.client = client;
    }

    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        HttpRequest request = chain.request;
        StreamAllocation streamAllocation = chain.streamAllocation;
        // Any method other than GET, such as POST, asks for extensive health checks; GET requests
        // skip them.
        boolean doExtensiveHealthChecks = !request.method.equals("GET");
        HttpClientConfig client = this.client;
        int connectTimeout = chain.connectTimeout;
        int readTimeout = chain.readTimeout;
        int writeTimeout = chain.writeTimeout;
        boolean retryOnConnectionFailure = client.retryOnConnectionFailure;
        HttpCodec httpCodec;
        try {
            httpCodec = streamAllocation.findHealthyConnection(connectTimeout, readTimeout, writeTimeout,
                    retryOnConnectionFailure, doExtensiveHealthChecks).newCodec(client, chain, streamAllocation);
            synchronized (streamAllocation.connectionPool) {
                streamAllocation.codec = httpCodec;
            }
        } catch (IOException e) {
            // A failure in finding the connection or building the codec surfaces as the unchecked
            // RouteException, and the codec is then never stored.
            throw new RouteException(e);
        }
        AdapterHttpConnection connection = streamAllocation.connection();

        return chain.proceed(request, streamAllocation, httpCodec, connection);
    }
}
