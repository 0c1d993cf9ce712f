package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A Kotlin class reference.
 */
public interface KClassRef {
}
