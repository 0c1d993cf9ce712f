/*
 * Returns the boxed wrapper class when a class reference points to a Java primitive, and any
 * non-primitive class unchanged.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ClassUtils {
    public static final Class toWrapperClass(KClassRef kClassRef) {
        Preconditions5.checkNotNullParameter(kClassRef, "<this>");
        // The cast requires a KClassImpl; any other implementation fails with ClassCastException.
        Class javaClass = ((KClassImpl) kClassRef).getJavaClass();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        // A primitive class reports its keyword as its name, so int.class gives "int", which maps
        // to Integer.class.
        String name = javaClass.getName();
        switch (name) {
            case "double":
                return Double.class;
            case "int":
                return Integer.class;
            case "byte":
                return Byte.class;
            case "char":
                return Character.class;
            case "long":
                return Long.class;
            case "void":
                return Void.class;
            case "boolean":
                return Boolean.class;
            case "float":
                return Float.class;
            case "short":
                return Short.class;
            default:
                break;
        }
        // Reached only for a primitive name missing from the switch, and returns the primitive
        // class itself.
        return javaClass;
    }
}
