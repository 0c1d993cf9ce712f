/*
 * Declares an abstract class with no fields, constructors or methods of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractSpec2 {
}
