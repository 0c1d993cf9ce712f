/*
 * New builders begin from DeviceInfoMessage's default instance, which has no fields set.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of DeviceInfoMessage messages.
 */
public final class DefaultFilterList extends MessageBuilder2 {
    public DefaultFilterList() {
        super(DeviceInfoMessage.getDefaultInstance());
    }
}
