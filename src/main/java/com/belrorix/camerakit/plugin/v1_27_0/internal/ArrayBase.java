package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Base of the indexed values; it declares no members of its own.
 */
public abstract class ArrayBase {

    /** The int argument is ignored. */
    public ArrayBase(int unused) {
    }
}
