/*
 * Message builder whose initial state is the default GlInfo instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class Builder2 extends MessageBuilder2 {
    public Builder2() {
        super(GlInfo.getDefaultInstance());
    }
}
