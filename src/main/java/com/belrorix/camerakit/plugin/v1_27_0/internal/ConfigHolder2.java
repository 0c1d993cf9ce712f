/*
 * Holds one ConfigHandler reference, set at construction and left mutable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConfigHolder2 {
    public ConfigHandler handler;

    public ConfigHolder2(ConfigHandler handler) {
        this.handler = handler;
    }
}
