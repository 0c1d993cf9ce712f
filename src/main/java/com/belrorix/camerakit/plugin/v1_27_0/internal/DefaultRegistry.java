/*
 * Builder seeded with the LensGroupMessage default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultRegistry extends MessageBuilder2 {
    public DefaultRegistry() {
        super(LensGroupMessage.getDefaultInstance());
    }
}
