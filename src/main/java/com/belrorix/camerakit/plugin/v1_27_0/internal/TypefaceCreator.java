/*
 * Builds Typefaces by reflection through Typeface's declared createFromFamiliesWithDefault method,
 * which takes a one-element array of the font family class. getCreateFromFamiliesMethod resolves
 * that method for a given family class and makes it accessible. createTypeface invokes the stored
 * method statically with fallback "sans-serif" and -1 for both int arguments.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TypefaceCreator extends FamilyTypefaceCreator {
    @Override
    public Typeface createTypeface(Object familyArg) {
        try {
            // The array's component type must match the family class used to look up the method,
            // or invoke rejects the argument.
            final Object familyArray = Array.newInstance(fontFamilyClass, 1);
            Array.set(familyArray, 0, familyArg);
            return (Typeface) createFromFamiliesWithDefaultMethod.invoke(null, familyArray, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures surface as an unchecked RuntimeException that wraps the cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public Method getCreateFromFamiliesMethod(Class familyClass) throws NoSuchMethodException {
        final Class<Typeface> typefaceClass = Typeface.class;
        final Object familyArray = Array.newInstance(familyClass, 1);
        final Method createFromFamiliesMethod = typefaceClass.getDeclaredMethod(
                "createFromFamiliesWithDefault",
                familyArray.getClass(),
                String.class,
                int.class,
                int.class);
        createFromFamiliesMethod.setAccessible(true);
        return createFromFamiliesMethod;
    }
}
