/*
 * Returns a new DefaultSettingsHolder on each call to create; because create is static, INSTANCE
 * is not needed to call it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ObjectFactory {
    public static final ObjectFactory INSTANCE = new ObjectFactory();
    public static DefaultSettingsHolder create() {
        return new DefaultSettingsHolder();
    }
}
