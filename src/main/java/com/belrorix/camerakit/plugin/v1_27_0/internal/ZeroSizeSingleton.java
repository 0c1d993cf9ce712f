/*
 * A shared DefaultSettingsBase built with argument 0 that holds no state of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ZeroSizeSingleton extends DefaultSettingsBase {

    public static final ZeroSizeSingleton INSTANCE = new ZeroSizeSingleton();

    public ZeroSizeSingleton() {
        super(0);
    }
}
