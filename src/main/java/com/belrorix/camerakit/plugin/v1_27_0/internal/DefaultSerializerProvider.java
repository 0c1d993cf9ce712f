package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Passes the default KeyValueMessage instance to the MessageBuilder2 constructor.
 */
public final class DefaultSerializerProvider extends MessageBuilder2 {

    public DefaultSerializerProvider() {
        super(KeyValueMessage.getDefaultInstance());
    }
}
