package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class HttpRequest {
    public final HeaderList url;
    public final String method;
    public final Response headers;
    // Falls back to this request itself when the builder has no tag.
    public final Object tag;

    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public volatile CacheControl cacheControl;

    public HttpRequest(RequestBuilder builder) {
        this.url = builder.a;
        this.method = builder.b;
        this.headers = builder.c.c();
        this.tag = builder.d != null ? builder.d : this;
    }

    /**
     * The self-tag fallback prints as null, so only a tag supplied through the builder appears.
     */
    @Override public String toString() {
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
