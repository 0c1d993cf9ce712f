/*
 * A message builder that starts from the shared DefaultsProto default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultBuilder2 extends MessageBuilder2 {
    public DefaultBuilder2() {
        super(DefaultsProto.getDefaultInstance());
    }
}
