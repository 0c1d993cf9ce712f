package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class Preconditions2 {

    /**
     * Throws IllegalStateException naming klass when thumb is null.
     */
    public static void checkSet(Object thumb, Class klass) {
        if (thumb == null) {
            throw new IllegalStateException(klass.getCanonicalName() + " must be set");
        }
    }

}
