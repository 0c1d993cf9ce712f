/*
 * Starts a message builder from RemoteConfigRule's default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyDefaultState extends MessageBuilder2 {
    public EmptyDefaultState() {
        super(RemoteConfigRule.defaultInstance());
    }
}
