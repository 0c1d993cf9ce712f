/*
 * Holds one shared Matrix4 default, built once when the class loads.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class DefaultHolder {
   public static final Matrix4 DEFAULT = new Matrix4(null, 3);
}
