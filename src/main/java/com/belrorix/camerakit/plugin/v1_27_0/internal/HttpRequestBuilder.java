package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** Builds an HttpRequest; the method is GET unless set. */
public final class HttpRequestBuilder {
    public ParsedUrl url;
    public String method;
    public HeadersBuilder headers;
    public Object tag;

    public HttpRequestBuilder() {
        this.method = "GET";
        this.headers = new HeadersBuilder();
    }

    public HttpRequestBuilder(HttpRequest request) {
        this.url = request.url;
        this.method = request.method;
        // A request that is its own tag had none set.
        this.tag = request.tag != request ? request.tag : null;
        this.headers = request.headers.newBuilder();
    }
}
