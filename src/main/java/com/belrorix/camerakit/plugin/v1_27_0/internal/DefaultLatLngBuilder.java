/*
 * Builder that starts from AttributeValue's default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultLatLngBuilder extends MessageBuilder2 {
    public DefaultLatLngBuilder() {
        super(AttributeValue.getDefaultInstance());
    }
}
