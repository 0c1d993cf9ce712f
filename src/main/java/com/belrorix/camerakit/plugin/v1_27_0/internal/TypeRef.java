package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/**
 * A Kotlin type: a class with type arguments. Without full reflection its toString is the class
 * name followed by " (Kotlin reflection is not available)".
 */
public final class TypeRef {
    public final ClassReference2 classifier;
    public final List arguments;

    public TypeRef(ClassReference2 classifier, List arguments) {
        this.classifier = classifier;
        this.arguments = arguments;
    }

    @Override
    public final String toString() {
        return this.classifier.jClass.getName() + " (Kotlin reflection is not available)";
    }
}
