// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk.domain;

import java.util.Map;

/** The answer to a URI request that a lens made. */
public final class UriResponse {
    public final String uri;
    public final int statusCode;
    public final String statusMessage;
    public final String contentType;
    public final byte[] body;
    public final Map<String, String> metadata;

    public UriResponse(String uri, int statusCode, String statusMessage, String contentType, byte[] body, Map<String, String> metadata) {
        this.uri = uri;
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.contentType = contentType;
        this.body = body;
        this.metadata = metadata;
    }
}
