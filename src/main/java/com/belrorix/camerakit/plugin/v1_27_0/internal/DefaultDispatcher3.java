/*
 * A MessageBuilder2 that starts from the default LaunchConfig instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultDispatcher3 extends MessageBuilder2 {
    public DefaultDispatcher3() {
        super(LaunchConfig.getDefaultInstance());
    }
}
