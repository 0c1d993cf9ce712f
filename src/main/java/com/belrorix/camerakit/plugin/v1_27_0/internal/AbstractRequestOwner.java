/*
 * Base type that keeps the RequestData it was built with in a final field.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractRequestOwner extends RequestBase {
    public final RequestData request;

    public AbstractRequestOwner(RequestData requestData) {
        this.request = requestData;
    }
}
