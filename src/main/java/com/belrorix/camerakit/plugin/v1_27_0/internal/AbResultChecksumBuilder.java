/*
 * Builder for AbResultChecksum messages, seeded with that message's default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AbResultChecksumBuilder extends MessageBuilder2 {
    public AbResultChecksumBuilder() {
        super(AbResultChecksum.getDefaultInstance());
    }
}
