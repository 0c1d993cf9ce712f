package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A value that is either present (PresentValue) or absent (AbsentValue).
 */
public abstract class OptionalValue {
}
