/*
 * Declares an interface with no methods, usable only as a type tag.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface MarkerInterface9 {
}
