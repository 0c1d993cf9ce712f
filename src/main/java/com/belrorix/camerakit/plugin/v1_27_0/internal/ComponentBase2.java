package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Declares an empty abstract base class with no fields or methods.
 */
public abstract class ComponentBase2 {
}
