/*
 * Message builder started from the LensSessionEvent default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IoScheduler extends MessageBuilder2 {

    public IoScheduler() {
        super(LensSessionEvent.getDefaultInstance());
    }

}
