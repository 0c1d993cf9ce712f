package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Its class object guards the shared caches of spare arrays of the array-backed maps.
 */
public final class ArrayMapLock {
    private ArrayMapLock() {
    }
}
