/*
 * Builds NetworkInfoMessage instances, starting from its shared default instance, so connectivity
 * begins unset.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of NetworkInfoMessage messages.
 */
public final class NetworkInfoMessageBuilder extends MessageBuilder2 {
    public NetworkInfoMessageBuilder() {
        super(NetworkInfoMessage.getDefaultInstance());
    }
}
