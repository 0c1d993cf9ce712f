/*
 * Message builder started from DataMessage's default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultOptions2
        extends MessageBuilder2 {

    public DefaultOptions2() {

        super(DataMessage.getDefaultInstance());

    }
}
