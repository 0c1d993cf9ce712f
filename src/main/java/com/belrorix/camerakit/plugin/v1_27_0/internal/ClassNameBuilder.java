/*
 * Appends an object's runtime class and one character to a given buffer and returns the buffer's
 * whole text.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ClassNameBuilder {
    public static String appendClassName(Object object, StringBuilder stringBuilder, char c) {
        // Class.toString adds a prefix, so a String object appends "class java.lang.String".
        stringBuilder.append(object.getClass());
        stringBuilder.append(c);
        return stringBuilder.toString();
    }
}
