/*
 * Returns "original" for a null or empty name, otherwise the name itself.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class NameDefaults {
    public static final String orDefault(String name) {
        return name == null || name.length() == 0 ? "original" : name;
    }
}
