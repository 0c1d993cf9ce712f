/*
 * Abstract class with no members, usable only as a common supertype.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BaseMarker4 {
}
