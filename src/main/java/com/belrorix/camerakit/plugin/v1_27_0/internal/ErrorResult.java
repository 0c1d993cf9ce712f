package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

/**
 * The answer to a lens's UriRequest2, handed back to the lens core: the request's id and uri, a
 * status code and message, the body, its content type and response metadata.
 */
public abstract class ErrorResult {

    public abstract NonBlankText getDescriptor();

    /** The status code. */
    public abstract int getIndex();

    /** The uri of the request. */
    public abstract String getName();

    public abstract String getDescription();

    public abstract byte[] getData();

    public abstract String getContentType();

    public abstract Map getMetadata();
}
