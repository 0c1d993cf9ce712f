/*
 * Creates a MessageBuilder2 seeded with the default instance of StudyConfig.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoOpSingle extends MessageBuilder2 {
    public NoOpSingle() {
        super(StudyConfig.getDefaultInstance());
    }
}
