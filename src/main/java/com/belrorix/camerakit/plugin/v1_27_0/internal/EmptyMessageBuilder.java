/*
 * Builder whose starting message is ProtoMessage's shared default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyMessageBuilder extends MessageBuilder2 {
    public EmptyMessageBuilder() {
        super(ProtoMessage.getDefaultInstance());
    }
}
