/*
 * Pairs a Java class with a module name. Equality and hashCode depend only on the class, so two
 * references to the same class with different module names are equal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ClassReference implements ClassProvider {
    public final Class jClass;
    public final String moduleName;

    public ClassReference(Class jClass, String moduleName) {
        Preconditions3.checkNotNullParameter(jClass, "jClass");
        Preconditions3.checkNotNullParameter(moduleName, "moduleName");
        this.jClass = jClass;
        this.moduleName = moduleName;
    }

    @Override
    public Class getType() {
        return this.jClass;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null.
        return other instanceof ClassReference && Preconditions3.areEqual(this.getType(), ((ClassReference)other).getType());
    }

    @Override
    public int hashCode() {
        return this.getType().hashCode();
    }

    @Override
    public String toString() {
        return this.getType().toString() + " (Kotlin reflection is not available)";
    }
}
