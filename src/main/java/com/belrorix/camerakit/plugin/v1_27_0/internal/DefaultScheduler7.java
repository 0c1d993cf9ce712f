/*
 * Builder whose only act is to start MessageBuilder2 from StoredObject's default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultScheduler7 extends MessageBuilder2 {

    public DefaultScheduler7() {
        super(
                StoredObject.getDefaultInstance()
        );
    }
}
