package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Passes the default KeyValueMessage instance to the BaseObservable constructor.
 */
public final class DefaultSerializerProvider extends BaseObservable {

    public DefaultSerializerProvider() {
        super(KeyValueMessage.getDefaultInstance());
    }
}
