package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultDispatcher6 extends BaseObservable {
    public DefaultDispatcher6() {
        // Seeds the base with the shared default message instance.
        super(DefaultMessage.getDefaultInstance());
    }
}
