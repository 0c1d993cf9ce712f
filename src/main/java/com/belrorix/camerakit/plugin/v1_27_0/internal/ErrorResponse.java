/*
 * Response value whose constructor passes the request with the fixed numbers 400 and 0 up to
 * BaseTrackSource, then checks every argument with Intrinsics2.checkNotNullParameter. The getters
 * return the stored description, byte data, metadata map and content type unchanged. The array and
 * the map are stored by reference, not copied.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

public final class ErrorResponse extends BaseTrackSource {
    public final byte[] data;
    public final String description;
    public final Map metadata;
    public final String contentType;

    public ErrorResponse(UriRequest2 request, String description, byte[] data, Map metadata, String contentType) {
        super(request, 400, 0);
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
