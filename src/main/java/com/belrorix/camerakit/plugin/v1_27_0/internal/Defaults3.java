/*
 * Holds one shared DefaultConfig instance, created when the class loads.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class Defaults3 {
    public static final DefaultConfig DEFAULT = new DefaultConfig();
}
