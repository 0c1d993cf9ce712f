package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Abstract type with no members; all state lives in subclasses.
 */
public abstract class BaseHolder {
}
