package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Converter of the repeated benchmark-name enum field; like the other converters it declares no
 * members of its own.
 */
public final class BenchmarkNameConverter implements StateListener {
}
