/*
 * Abstract FlagHolder2 whose two constructors both reach super(false, 0); the int argument is
 * ignored.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class DefaultSettingsBase extends FlagHolder2 {
    public DefaultSettingsBase() {
        super(false, 0);
    }

    public DefaultSettingsBase(int ignored) {
        this();
    }
}
