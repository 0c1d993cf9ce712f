/*
 * Wraps a Java Class so it can serve as a ClassOwner; equality and hashing follow the wrapped
 * class, so two wrappers of the same Class are equal and hash alike.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ClassReference2 implements ClassOwner {

    public final Class jClass;

    @Override
    public final boolean equals(Object other) {
        return other instanceof ClassReference2 &&
                Intrinsics2.areEqual(this.jClass, ((ClassReference2) other).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }

    public ClassReference2(Class jClass) {
        // A null class is rejected here, which lets hashCode and toString use jClass without
        // checks.
        Intrinsics2.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return jClass;
    }
}
