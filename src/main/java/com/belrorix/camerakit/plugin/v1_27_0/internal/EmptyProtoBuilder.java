/*
 * A message builder that starts from EmptyProto's default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of EmptyProto messages.
 */
public final class EmptyProtoBuilder extends MessageBuilder2 {
    public EmptyProtoBuilder() {
        super(EmptyProto.getDefaultInstance());
    }
}
