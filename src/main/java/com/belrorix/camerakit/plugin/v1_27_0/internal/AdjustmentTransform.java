package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Turns what an adjustment's controller is given into where it goes: the relay bound to a uri.
 */
public interface AdjustmentTransform extends ValueMapper4 {
}
