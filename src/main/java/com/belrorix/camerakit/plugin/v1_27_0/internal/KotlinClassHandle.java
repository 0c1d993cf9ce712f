package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A Kotlin class reference as the reflection backend hands it out.
 */
public interface KotlinClassHandle {
}
