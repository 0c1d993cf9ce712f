/*
 * Uses reflection on the Android BaseDexClassLoader to add a directory to its native library
 * search path and to read its dex element list. patch reads the loader's DexPathList from the
 * private pathList field, then addNativePath skips paths already present. Next it tries the list's
 * own addNativePath method and, if that fails, builds an extended nativeLibraryPathElements array
 * by hand. Finally it appends to nativeLibraryDirectories. getField, findField and setField turn
 * missing or inaccessible fields into null or no-ops.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Build;

import dalvik.system.BaseDexClassLoader;
import dalvik.system.DexFile;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class NativeLibraryPathPatcher {

    /**
     * Augments the specified {@code classLoader}'s native library path to include the provided
     * {@code path}.
     */
    public static void patch(ClassLoader classLoader, String path)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException,
            NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        Object pathList = getPathList(classLoader);
        addNativePath(pathList, path);
    }

    public static void addNativePath(Object pathList, String path)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException,
            NoSuchMethodException, InvocationTargetException {
        // A missing field gives null here, which skips the duplicate check and later counts as
        // zero existing elements.
        Object[] elements = (Object[]) getField(pathList, "nativeLibraryPathElements");
        if (elements != null) {
            // A path such as base.apk!/lib/arm64 splits into the archive part and the inner
            // directory. An element matches only if its string contains both parts, or just the
            // first when there is no !/ separator.
            String[] segments = path.split("!/");
            for (Object elem : elements) {
                String location = elem.toString();
                // Do not add paths that are already present.
                if (location.contains(segments[0])
                        && (segments.length < 2 || location.contains(segments[1]))) {
                    // A match returns at once, leaving both the element array and
                    // nativeLibraryDirectories untouched.
                    return;
                }
            }
        }

        try {
            // If the current platform supports the addNativePath method, use it.
            Method addNativePath = pathList.getClass().getMethod("addNativePath", Collection.class);
            addNativePath.setAccessible(true);
            addNativePath.invoke(pathList, Collections.singleton(path));
        } catch (ReflectiveOperationException e) {
            // Otherwise append a new native library element by hand.
            int length = (elements != null) ? elements.length : 0;
            // API level 26 and later use NativeLibraryElement with a one-File constructor; earlier
            // levels use Element with the four-argument form, passing true and two nulls.
            String elementClassName =
                    (Build.VERSION.SDK_INT >= 26)
                            ? "dalvik.system.DexPathList$NativeLibraryElement"
                            : "dalvik.system.DexPathList$Element";
            Class<?> elementClass = Class.forName(elementClassName);
            // The new array is one slot longer than the old, so 3 elements become 4, with the new
            // path at index 3.
            Object[] updatedElements = (Object[]) Array.newInstance(elementClass, length + 1);
            if (elements != null) {
                System.arraycopy(elements, 0, updatedElements, 0, elements.length);
            }
            if (Build.VERSION.SDK_INT >= 26) {
                // getConstructor also finds only public constructors, so a non-public one throws
                // NoSuchMethodException out of addNativePath.
                Constructor<?> constructor = elementClass.getConstructor(File.class);
                constructor.setAccessible(true);
                updatedElements[length] = constructor.newInstance(new File(path));
            } else {
                Constructor<?> constructor =
                        elementClass.getConstructor(File.class, boolean.class, File.class, DexFile.class);
                constructor.setAccessible(true);
                updatedElements[length] = constructor.newInstance(new File(path), true, null, null);
            }
            // setField does nothing if the field is missing or cannot be written.
            setField(pathList, "nativeLibraryPathElements", updatedElements);
        }

        // This list is appended after either branch, and a null field skips the append.
        ArrayList<File> nativeLibraryDirectories =
                (ArrayList<File>) getField(pathList, "nativeLibraryDirectories");
        if (nativeLibraryDirectories != null) {
            nativeLibraryDirectories.add(new File(path));
        }
    }

    public static Object[] getDexElements(Object pathList) {
        return (Object[]) getField(pathList, "dexElements");
    }

    public static Object getPathList(ClassLoader classLoader)
            throws IllegalAccessException, NoSuchFieldException {
        // The field is read through BaseDexClassLoader itself, so subclasses work, but a loader of
        // another type makes get throw IllegalArgumentException.
        Field pathListField = BaseDexClassLoader.class.getDeclaredField("pathList");
        pathListField.setAccessible(true);
        Object pathList = pathListField.get(classLoader);
        if (pathList == null) {
            throw new IllegalStateException(
                    "Cannot patch native library path without access to DexPathList");
        }
        return pathList;
    }

    /**
     * Returns paths of {@code DexFile}s of {@code classLoader} matching one of the provided
     * {@code substrings}.
     */
    public static List findDexElementPaths(ClassLoader classLoader, String... substrings) {
        Object[] elements;
        try {
            Object pathList = getPathList(classLoader);
            elements = getDexElements(pathList);
        } catch (ReflectiveOperationException e) {
            // The class loader cannot be inspected, so no paths are returned.
            return Collections.emptyList();
        }
        if (elements != null) {
            ArrayList<String> result = new ArrayList<>();
            for (Object elem : elements) {
                String dexFileLocation = elem.toString();
                // Each element is tested against every substring, so an element that matches two
                // substrings is added twice.
                for (String substring : substrings) {
                    if (dexFileLocation.contains(substring)) {
                        result.add(dexFileLocation);
                    }
                }
            }
            return result;
        }
        return Collections.emptyList();
    }

    /** Returns the value of the field of {@code instance} called `name`. */
    public static Object getField(Object instance, String name) {
        try {
            Field field = findField(instance, name);
            if (field != null) {
                return field.get(instance);
            }
        } catch (IllegalAccessException e) {
            // An inaccessible field is treated as absent.
        }
        return null;
    }

    /**
     * Searches only the declared fields of the runtime class, not its superclasses, so an
     * inherited field is reported as null.
     */
    public static Field findField(Object instance, String name) {
        try {
            Field field = instance.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    /** Sets the {@code name} field on {@code instance} to {@code value}. */
    public static void setField(Object instance, String name, Object value) {
        try {
            Field field = findField(instance, name);
            if (field != null) {
                field.set(instance, value);
            }
        } catch (IllegalAccessException e) {
            // An inaccessible field is left unchanged.
        }
    }
}
