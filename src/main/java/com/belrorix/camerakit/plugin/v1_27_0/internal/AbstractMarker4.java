/*
 * Abstract base type that declares no fields, methods or behavior.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractMarker4 {
}
