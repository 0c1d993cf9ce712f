/*
 * Builder preset to the default LegalPromptEvent2 message instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultGsonAdapter extends MessageBuilder2 {
    public DefaultGsonAdapter() {
        super(LegalPromptEvent2.getDefaultInstance());
    }
}
