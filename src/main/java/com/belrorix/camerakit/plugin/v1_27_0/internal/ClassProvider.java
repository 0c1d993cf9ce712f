/*
 * Combines TypeProvider and Reflection and adds getType, which returns a Class.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ClassProvider extends TypeProvider, Reflection {

    Class getType();
}
