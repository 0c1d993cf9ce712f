package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Adds nothing to BaseMessage10; a common base type only.
 */
public abstract class AbstractLensBase2 extends BaseMessage10 {
}
