package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Checks a builder was given every required value before it builds.
 */
public final class BuilderChecks {
    private BuilderChecks() {
    }

    public static final void checkRequired(Object value, String name) {
        if (value == null) {
            throw new IllegalStateException(name + " must be set");
        }
    }
}
