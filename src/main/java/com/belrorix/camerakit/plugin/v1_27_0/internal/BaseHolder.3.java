package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Declares no members; subclasses get the implicit no-arg constructor.
 */
public abstract class BaseHolder {
}
