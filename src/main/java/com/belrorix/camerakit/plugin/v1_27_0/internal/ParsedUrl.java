/*
 * Copies scheme, host and effective port from an HttpUrlBuilder, and joins its string form with
 * the encoded path and query into one url.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** An http or https URL with a canonical host; toString gives the URL to request. */
public final class ParsedUrl {
    public final String scheme;
    public final String host;
    public final int port;
    public final String url;

    public ParsedUrl(HttpUrlBuilder builder) {
        this.scheme = builder.scheme;
        this.host = builder.host;
        this.port = builder.effectivePort();
        this.url = builder.toString() + builder.encodedPathAndQuery;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hash use only the joined url string.
        return other instanceof ParsedUrl && ((ParsedUrl) other).url.equals(url);
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return url;
    }
}
