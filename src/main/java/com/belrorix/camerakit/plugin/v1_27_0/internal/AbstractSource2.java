/*
 * Declares an abstract class with no members and no declared supertype.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractSource2 {
}
