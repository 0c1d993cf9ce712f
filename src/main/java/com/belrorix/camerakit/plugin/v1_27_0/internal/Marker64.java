package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Marks a type that is read-only from Kotlin's point of view; it declares no members.
 */
public interface Marker64 {
}
