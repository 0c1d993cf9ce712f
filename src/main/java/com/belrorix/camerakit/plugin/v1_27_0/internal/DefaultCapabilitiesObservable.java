package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultCapabilitiesObservable extends BaseObservable {

        public DefaultCapabilitiesObservable() {
            super(SnapDecoderCapabilities.getDefaultInstance());
        }
    }
