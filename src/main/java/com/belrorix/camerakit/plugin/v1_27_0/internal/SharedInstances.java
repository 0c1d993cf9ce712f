/*
 * Holds one DefaultEntry, created at class initialization and shared as EMPTY.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class SharedInstances {
    public static final DefaultEntry EMPTY = new DefaultEntry();
}
