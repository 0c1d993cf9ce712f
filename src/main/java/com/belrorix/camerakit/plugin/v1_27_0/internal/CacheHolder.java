/*
 * Holds one shared SynchronizedBuffer, built with 16 when the class loads.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class CacheHolder {
    public static final SynchronizedBuffer cache = new SynchronizedBuffer(16);
}
