package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Adds nothing to GeneratedMessage; a common base type only.
 */
public abstract class AbstractLensBase2 extends GeneratedMessage {
}
