/*
 * Seeds the builder with ApiSpecIdsMessage's default instance, from which building starts.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of ApiSpecIdsMessage messages.
 */
public final class ApiSpecIdsBuilder extends MessageBuilder2 {
    public ApiSpecIdsBuilder() {
        super(ApiSpecIdsMessage.getDefaultInstance());
    }
}
