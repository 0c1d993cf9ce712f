/*
 * Builds ExtensionEventBase messages, starting every builder from the shared default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of ExtensionEventBase messages.
 */
public final class ExtensionEventBaseBuilder extends MessageBuilder2 {
    public ExtensionEventBaseBuilder() {
        super(ExtensionEventBase.getDefaultInstance());
    }
}
