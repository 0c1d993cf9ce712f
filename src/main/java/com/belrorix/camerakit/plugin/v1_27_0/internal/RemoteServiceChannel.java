/*
 * Parses the gateway from the application info into a host and port, builds the credential headers
 * once, and keeps one HTTP/2 connection that calls made by newCall obtain through connection().
 * connection() and shutdown() both lock the channel, so after shutdown no further connection is
 * opened.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.net.ssl.SSLSocketFactory;

/**
 * The managed channel to the remote service: one HTTP/2 connection to the gateway, opened on the
 * first call and again after it closed. Every call carries the app's API token (and the access
 * token and route tag when the manifest sets them).
 */
public final class RemoteServiceChannel extends ManagedServiceChannel {
    public final String host;
    public final int port;
    public final String authority;
    public final boolean useTls;
    public final SSLSocketFactory sslSocketFactory;
    public final String userAgent;
    public final Executor executor;
    public final ScheduledExecutorService timer;
    public final Metadata credentials = new Metadata();
    public Http2ClientConnection connection;
    public boolean shutdown;

    public RemoteServiceChannel(ApplicationInfo2 info, String userAgent, boolean useTls, SSLSocketFactory sslSocketFactory,
            Executor executor, ScheduledExecutorService timer) {
        // Everything up to and including "://" is dropped, so a scheme prefix never ends up in the
        // host.
        String gateway = info.gateway;
        if (gateway != null && gateway.contains("://")) {
            gateway = gateway.substring(gateway.indexOf("://") + 3);
        }
        // The last colon is read as the port separator only when no ']' follows it: "[::1]:8443"
        // gives host "::1" and port 8443, while "[::1]" has its last colon inside the brackets and
        // so gets the default port.
        int colon = gateway == null ? -1 : gateway.lastIndexOf(':');
        if (colon > 0 && gateway.indexOf(']', colon) < 0) {
            this.host = gateway.substring(0, colon).replace("[", "").replace("]", "");
            // A port part that is not a number makes parseInt throw NumberFormatException, which
            // fails the constructor.
            this.port = Integer.parseInt(gateway.substring(colon + 1));
        } else {
            this.host = gateway == null ? null : gateway.replace("[", "").replace("]", "");
            // With no explicit port, the default comes from the transport: 443 with TLS, 80
            // without.
            this.port = useTls ? 443 : 80;
        }
        // Without a configured authority, the gateway is used with its scheme removed but any port
        // kept.
        this.authority = info.authority != null ? info.authority : gateway;
        this.useTls = useTls;
        this.sslSocketFactory = sslSocketFactory;
        this.userAgent = userAgent;
        this.executor = executor;
        this.timer = timer;
        credentials.put(HeaderKeys.API_KEY, info.apiToken);
        if (info.accessToken != null) {
            credentials.put(HeaderKeys.AUTHORIZATION, "Bearer " + info.accessToken);
        }
        if (info.routeTag != null) {
            credentials.put(HeaderKeys.ROUTE_TAG, info.routeTag);
        }
    }

    @Override
    public final String getName() {
        // String.valueOf turns a null authority into "null" rather than throwing.
        return String.valueOf(authority);
    }

    @Override
    public final ProgressListener newCall(MethodDescriptor method, CallOptions callOptions) {
        return new GrpcClientCall(this, method, callOptions);
    }

    /** The open connection, connecting first when there is none. */
    public final synchronized Http2ClientConnection connection() throws IOException {
        // This is checked first, so a channel that was shut down never opens a new connection,
        // even when none was ever opened.
        if (shutdown) {
            throw new IOException("Channel shutdown");
        }
        if (host == null) {
            throw new IOException("No remote service gateway is set");
        }
        // The connection is opened while the channel is locked, so callers that arrive together
        // share one connection instead of each opening their own.
        if (connection == null || !connection.isUsable()) {
            connection = Http2ClientConnection.open(this);
        }
        return connection;
    }

    @Override
    public final synchronized ManagedServiceChannel shutdown() {
        // The flag is set before the connection is closed, so any later connection() call throws
        // instead of opening a replacement.
        shutdown = true;
        if (connection != null) {
            connection.shutdown();
        }
        return this;
    }
}
