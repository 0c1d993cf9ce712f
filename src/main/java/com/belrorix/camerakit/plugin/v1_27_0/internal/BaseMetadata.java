/*
 * Declares an empty abstract base type with no fields or methods of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BaseMetadata {
}
