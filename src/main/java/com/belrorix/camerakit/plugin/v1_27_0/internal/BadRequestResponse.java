/*
 * Carries a failed lens URI request back as an ErrorResult. The id and uri come from the request
 * itself, while the message, body, metadata and content type are stored as given.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

/**
 * The answer to a lens's UriRequest2 that could not be served (bad request): the request, the
 * reason, the body, response metadata and the body's content type.
 */
public final class BadRequestResponse extends ErrorResult {
    public final UriRequest2 request;
    public final String message;
    public final byte[] data;
    public final Map metadata;
    public final String contentType;

    public BadRequestResponse(UriRequest2 request, String message, byte[] data, Map metadata, String contentType) {
        this.request = request;
        this.message = message;
        // The array is kept by reference, so getData returns the same array the caller passed in.
        this.data = data;
        this.metadata = metadata;
        this.contentType = contentType;
    }


    @Override
    public final NonBlankText getDescriptor() {
        return request.id;
    }

    @Override
    public final int getIndex() {
        // A fixed 400 for every instance, whatever the request.
        return 400;
    }

    @Override
    public final String getName() {
        return request.uri;
    }

    @Override
    public final String getDescription() {
        return message;
    }

    @Override
    public final byte[] getData() {
        return data;
    }

    @Override
    public final String getContentType() {
        return contentType;
    }

    @Override
    public final Map getMetadata() {
        return metadata;
    }

    @Override
    public final String toString() {
        // Prints only the length of data, not its bytes, so data must not be null here.
        return "UriResponse.BadRequest(id=" + request.id + ", uri=" + request.uri + ", message=" + message + ", data=" + data.length
                + " bytes, contentType=" + contentType + ", metadata=" + metadata + ')';
    }
}
