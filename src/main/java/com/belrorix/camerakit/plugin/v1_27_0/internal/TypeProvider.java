package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A reflective type description (a class, callable or property reference).
 */
public interface TypeProvider {
}
