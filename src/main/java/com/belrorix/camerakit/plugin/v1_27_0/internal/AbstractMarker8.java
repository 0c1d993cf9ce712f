/*
 * Empty abstract class with no members and no supertype beyond Object.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractMarker8 {
}
