/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractPlaceholder5 {
}
