package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The state a fragment host keeps across a configuration change, handed back on restore.
 */
public abstract class NonConfigState {
}
