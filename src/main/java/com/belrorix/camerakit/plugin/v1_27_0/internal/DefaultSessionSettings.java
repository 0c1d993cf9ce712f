/*
 * Message builder seeded from SharedDefaults.initialValue() at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultSessionSettings extends MessageBuilder2 {

    public DefaultSessionSettings() {
        super(SharedDefaults.initialValue());
    }
}
