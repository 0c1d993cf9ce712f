package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Base of the ValueWrappers facade; it declares no members of its own.
 */
public abstract class ValueWrappersBase {
}
