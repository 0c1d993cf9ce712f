/*
 * Builder preset with the default PublishRequest instance as its starting message.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultStateSubject extends MessageBuilder2 {
    public DefaultStateSubject() {
        super(PublishRequest.getDefaultInstance());
    }
}
