/*
 * Builder for PlayerDataMessage that starts from its default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SharedExecutorHolder extends MessageBuilder2 {
    public SharedExecutorHolder() {
        super(PlayerDataMessage.defaultInstance());
    }
}
