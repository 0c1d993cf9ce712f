/*
 * Each builder starts from the shared default KitEventBase instance, which is passed to
 * MessageBuilder2.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of KitEventBase messages.
 */
public final class KitEventBaseBuilder extends MessageBuilder2 {
    public KitEventBaseBuilder() {
        super(KitEventBase.getDefaultInstance());
    }
}
