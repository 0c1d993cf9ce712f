/*
 * Message builder whose base receives ImmutableMarker3's default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultMessageBuilder extends MessageBuilder2 {

    public DefaultMessageBuilder() {
        super(ImmutableMarker3.defaultInstance());
    }
}
