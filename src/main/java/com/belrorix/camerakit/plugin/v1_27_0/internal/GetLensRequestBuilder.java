/*
 * Builds GetLensRequest messages from the shared default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of GetLensRequest messages.
 */
public final class GetLensRequestBuilder extends MessageBuilder2 {
    public GetLensRequestBuilder() {
        super(GetLensRequest.getDefaultInstance());
    }
}
