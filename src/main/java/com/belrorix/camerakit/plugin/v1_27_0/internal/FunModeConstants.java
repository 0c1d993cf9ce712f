/*
 * Holds the two parts of a class name: a package prefix and a simple name.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class FunModeConstants {
    public static final String[] CLASS_NAME_PARTS = {"com.belrorix.camerakit.plugin.v1", "FunMode"};
}
