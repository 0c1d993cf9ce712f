/*
 * Builds prefix, number and suffix in a new StringBuilder; for example, ("item", 3, "s") gives
 * item3s.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class StringUtils2 {
    public static StringBuilder concat(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }
}
