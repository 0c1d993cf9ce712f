package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class NullSafeEquals {

    /**
     * Compares two objects for equality, where either one or both may be {@code null}.
     *
     * @param object1 the first object, may be {@code null}
     * @param object2 the second object, may be {@code null}
     * @return {@code true} if both are the same reference or equal
     */
    public static boolean equal(final Object object1, final Object object2) {
        // Two nulls are equal by the reference check. A null first argument with a non-null second
        // gives false.
        return object1 == object2 || object1 != null && object1.equals(object2);
    }

}
