/*
 * Empty abstract base type with no fields, methods or behavior of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BaseMarker {
}
