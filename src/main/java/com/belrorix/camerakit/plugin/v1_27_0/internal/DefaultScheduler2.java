/*
 * Builder seeded with LensDownloadMessage's default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultScheduler2 extends MessageBuilder2 {

    public DefaultScheduler2() {
        super(LensDownloadMessage.getDefaultInstance());
    }
}
