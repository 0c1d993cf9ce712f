package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultOptions2
        extends BaseObservable {

    public DefaultOptions2() {

        super(DataMessage.getDefaultInstance());

    }
}
