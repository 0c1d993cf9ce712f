/*
 * Declares an empty abstract type with no members or behavior of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractPlaceholder4 {
}
