/*
 * Collects the request, status code, headers and body, either empty or copied from an existing
 * response, and build checks them before making the HttpResponse.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** Builds an HttpResponse, from scratch or from another response. */
public final class ResponseBuilder {
    public HttpRequest request;
    /**
     * -1 marks an unset code, which build rejects.
     */
    public int code = -1;
    public HeadersBuilder headers;
    public HttpBody body;

    public ResponseBuilder() {
        this.headers = new HeadersBuilder();
    }

    public ResponseBuilder(HttpResponse response) {
        this.request = response.request;
        this.code = response.code;
        this.headers = response.headers.newBuilder();
        this.body = response.body;
    }

    /**
     * Needs a request and a code of at least 0; the body may stay null.
     */
    public final HttpResponse build() {
        if (request == null) {
            throw new IllegalStateException("request == null");
        }
        if (code < 0) {
            throw new IllegalStateException("code < 0: " + code);
        }
        return new HttpResponse(request, code, headers.build(), body);
    }
}
