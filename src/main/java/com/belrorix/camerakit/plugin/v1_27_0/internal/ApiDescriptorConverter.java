package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Converter of the repeated API-descriptor enum field; like the other converters it declares no
 * members of its own.
 */
public final class ApiDescriptorConverter implements StateListener {
}
