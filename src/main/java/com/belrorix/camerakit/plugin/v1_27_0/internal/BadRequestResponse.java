package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

/**
 * The answer to a lens's UriRequest2 that could not be served (bad request): the request, the
 * reason, the body, response metadata and the body's content type.
 */
public final class BadRequestResponse {
    public final UriRequest2 request;
    public final String message;
    public final byte[] data;
    public final Map metadata;
    public final String contentType;

    public BadRequestResponse(UriRequest2 request, String message, byte[] data, Map metadata, String contentType) {
        this.request = request;
        this.message = message;
        this.data = data;
        this.metadata = metadata;
        this.contentType = contentType;
    }

    @Override
    public final String toString() {
        return "UriResponse.BadRequest(id=" + request.id + ", uri=" + request.uri + ", message=" + message + ", data=" + data.length
                + " bytes, contentType=" + contentType + ", metadata=" + metadata + ')';
    }
}
