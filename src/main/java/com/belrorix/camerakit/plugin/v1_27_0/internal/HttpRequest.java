/*
 * Fixed snapshot of an HTTP request taken from a builder: the url, method and tag are read from it
 * and the headers are built once, while cacheControl is the only mutable field.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class HttpRequest {
    public final ParsedUrl url;
    public final String method;
    public final HeaderList headers;
    // Falls back to this request itself when the builder has no tag.
    public final Object tag;

    /**
     * Not set in this class; volatile so that a value written by one thread is seen by others.
     */
    public volatile CacheControl cacheControl;

    public HttpRequest(HttpRequestBuilder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.headers = builder.headers.build();
        this.tag = builder.tag != null ? builder.tag : this;
    }

    @Override public String toString() {
        // Prints null for a self tag, because appending this would call toString again and recurse
        // without end.
        return new StringBuilder()
                .append("Request{method=")
                .append(method)
                .append(", url=")
                .append(url)
                .append(", tag=")
                .append(tag != this ? tag : null)
                .append('}')
                .toString();
    }
}
