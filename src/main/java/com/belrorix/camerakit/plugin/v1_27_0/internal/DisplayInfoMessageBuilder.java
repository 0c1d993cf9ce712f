/*
 * Builder that starts from the shared default DisplayInfoMessage; DisplayInfoMessage.dynamicMethod
 * creates it for NEW_BUILDER.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of DisplayInfoMessage messages.
 */
public final class DisplayInfoMessageBuilder extends MessageBuilder2 {
    public DisplayInfoMessageBuilder() {
        super(DisplayInfoMessage.getDefaultInstance());
    }
}
