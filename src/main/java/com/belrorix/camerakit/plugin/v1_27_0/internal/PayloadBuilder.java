/*
 * Builder for Payload, starting from its default instance. Each setter calls copyOnWrite first,
 * then writes through Payload's static setter and returns this, so calls can be chained.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PayloadBuilder extends MessageBuilder2 {
    public PayloadBuilder() {
        super(Payload.getDefaultInstance());
    }

    public final PayloadBuilder setLabel(String it) {
        copyOnWrite();
        Payload.setLabel((Payload)this.instance, it);
        return this;
    }

    public final PayloadBuilder setValue(String it) {
        copyOnWrite();
        Payload.setValue((Payload)this.instance, it);
        return this;
    }
}
