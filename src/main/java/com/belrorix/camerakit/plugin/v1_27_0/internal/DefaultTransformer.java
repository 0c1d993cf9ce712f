/*
 * A MessageBuilder2 seeded with SnapcodeMessage's default instance that adds nothing else.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultTransformer extends MessageBuilder2 {
    public DefaultTransformer() {
        super(SnapcodeMessage.getDefaultInstance());
    }
}
