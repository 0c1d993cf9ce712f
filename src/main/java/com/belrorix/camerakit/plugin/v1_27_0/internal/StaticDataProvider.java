/*
 * Message builder that starts from LogMessage's default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StaticDataProvider extends MessageBuilder2 {

    public StaticDataProvider() {
        super(LogMessage.getDefaultInstance());
    }
}
