/*
 * Builder started from the default SnapDecoderCapabilities instance handed to MessageBuilder2.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultCapabilitiesObservable extends MessageBuilder2 {

        public DefaultCapabilitiesObservable() {
            super(SnapDecoderCapabilities.getDefaultInstance());
        }
    }
