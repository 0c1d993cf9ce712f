/*
 * Provides an EmptyBase3 value whose text form is the empty string, with a shared INSTANCE for
 * reuse.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyStringValue extends EmptyBase3 {

    public static final EmptyStringValue INSTANCE = new EmptyStringValue();

    public EmptyStringValue() {
        super(0);
    }

    @Override
    public String toString() {
        return "";
    }
}
