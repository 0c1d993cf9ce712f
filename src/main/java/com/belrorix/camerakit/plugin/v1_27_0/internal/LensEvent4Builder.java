/*
 * The builder starts from LensEvent4's shared default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of LensEvent4 messages.
 */
public final class LensEvent4Builder extends MessageBuilder2 {
    public LensEvent4Builder() {
        super(LensEvent4.getDefaultInstance());
    }
}
