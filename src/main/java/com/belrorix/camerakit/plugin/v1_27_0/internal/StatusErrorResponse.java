/*
 * Carries a failed answer to a request. The status code goes to the base class, while the
 * description, body bytes, metadata map and content type are kept here and returned by the
 * getters. The second constructor fills in defaults from a bit mask before it delegates to the
 * first.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

/**
 * A failed answer to a lens's UriRequest2 with the given status code.
 */
public final class StatusErrorResponse extends BaseTrackSource {
    public final String description;
    public final byte[] data;
    public final Map metadata;
    public final String contentType;

    public StatusErrorResponse(UriRequest2 request, int statusCode, String description, byte[] data, Map metadata, String contentType) {
        // Java requires the super call first, so request reaches the base class before its null
        // check below runs.
        super(request, statusCode);
        Intrinsics2.checkNotNullParameter(request, "request");
        Intrinsics2.checkNotNullParameter(description, "description");
        Intrinsics2.checkNotNullParameter(data, "data");
        Intrinsics2.checkNotNullParameter(metadata, "metadata");
        Intrinsics2.checkNotNullParameter(contentType, "contentType");
        this.description = description;
        this.data = data;
        this.metadata = metadata;
        this.contentType = contentType;
    }

    /** Bits 8 and 16 of defaults leave out data and metadata (none, empty); the content type is "". */
    public StatusErrorResponse(UriRequest2 request, int statusCode, String description, byte[] data, Map metadata, int defaults) {
        // Example: defaults 24 sets both bits, so data becomes EmptyHeaders.EMPTY and metadata
        // becomes ConfigDefaults.DEFAULT. With defaults 8 alone, only data is replaced and the
        // given metadata is kept.
        this(request, statusCode, description, (defaults & 8) != 0 ? EmptyHeaders.EMPTY : data,
                (defaults & 16) != 0 ? ConfigDefaults.DEFAULT : metadata, "");
    }

    @Override
    public final String getContentType() {
        return contentType;
    }

    @Override
    public final byte[] getData() {
        return data;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final Map getMetadata() {
        return metadata;
    }
}
