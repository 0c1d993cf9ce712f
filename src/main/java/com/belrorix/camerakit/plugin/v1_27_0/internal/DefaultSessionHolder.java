/*
 * Message builder preset with the default LensEvent instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultSessionHolder extends MessageBuilder2 {
    public DefaultSessionHolder() {
        super(LensEvent.getDefaultInstance());
    }

}
