package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Checks that a builder was given each module or instance a component needs.
 */
public final class Preconditions6 {

    public static void checkSet(Object requirement, Class<?> clazz) {
        if (requirement == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    public static void checkBuilderRequirement(Object requirement, Class<?> clazz) {
        if (requirement == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }
}
