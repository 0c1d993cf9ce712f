/*
 * Carries one response to a URI request: the request id and uri, a status message, a body, its
 * content type and metadata, all exposed through ErrorResult's getters. getDescriptor returns the
 * id and getName returns the uri, so the general getters read request fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

/**
 * The answer to a lens's UriRequest2: the request's id and uri, a status message, the body, its
 * content type and response metadata.
 */
public final class TextResponse extends ErrorResult {
    public final NonBlankText id;
    public final String uri;
    public final String message;
    public final byte[] data;
    public final String contentType;
    public final Map metadata;

    public TextResponse(NonBlankText id, String uri, String message, byte[] data, String contentType, Map metadata) {
        this.id = id;
        this.uri = uri;
        this.message = message;
        this.data = data;
        this.contentType = contentType;
        this.metadata = metadata;
    }


    @Override
    public final NonBlankText getDescriptor() {
        return id;
    }

    @Override
    public final int getIndex() {
        // getIndex is the same constant for every response, whatever its message or body.
        return 200;
    }

    @Override
    public final String getName() {
        return uri;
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
        // The body is shown only by its length, so a null data array makes toString throw
        // NullPointerException.
        return "UriResponse(id=" + this.id + ", uri=" + this.uri + ", message=" + this.message + ", data=" + this.data.length
                + " bytes, contentType=" + this.contentType + ", metadata=" + this.metadata + ')';
    }
}
