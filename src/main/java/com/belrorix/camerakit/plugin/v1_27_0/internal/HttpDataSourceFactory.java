/*
 * Each call to get builds a new HttpStreamSource with the current user agent, 8000 ms connect and
 * read timeouts, and the one SnapshotMap transfer listener this factory owns.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Factory producing {@link HttpStreamSource} streams.
 */
public final class HttpDataSourceFactory implements ProviderSource {
    public final SnapshotMap transferListener;
    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    /**
     * Stays null until setUserAgent is called; get passes on whatever it holds at that moment.
     */
    public String userAgent;

    public HttpDataSourceFactory() {
        this.transferListener = new SnapshotMap();
        this.connectTimeoutMs = 8000;
        this.readTimeoutMs = 8000;
    }

    /**
     * Sets a fixed agent string and returns this, so it can be chained before get.
     */
    public final HttpDataSourceFactory setUserAgent() {
        userAgent = "ExoPlayerVideoInputConnector";
        return this;
    }

    @Override
    public final DataSourceStream get() {
        return new HttpStreamSource(
                userAgent,
                connectTimeoutMs,
                readTimeoutMs,
                transferListener
        );
    }
}
