/*
 * Static helpers for appending to arrays and for checking whether a string is null or empty. Each
 * append writes the element at index curSize, first copying into a larger array when the current
 * one is full. Callers must keep the returned array, because it may be a new one, and they track
 * the size themselves.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.logging.Logger;
import java.lang.reflect.Array;

public abstract class ArrayUtil {
  public static final int DEFAULT_INDEX;

  static {
    DEFAULT_INDEX = 0;
    Logger.getLogger(ArrayUtil.class.getName());
  }

  public static boolean isNullOrEmpty(String string) {
    return string == null || string.isEmpty();
  }

    public static int[] appendInt(int[] array, int curSize, int element) {
        if (curSize + 1 > array.length) {
            int[] newArray = new int[growSize(curSize)];
            System.arraycopy(array, 0, newArray, 0, curSize);
            array = newArray;
        }
        array[curSize] = element;
        return array;
    }

    public static Object[] appendObject(Object[] array, int curSize, Object element) {
        if (curSize + 1 > array.length) {
            // Array.newInstance keeps the runtime component type, so a String[] grows into a
            // String[] rather than an Object[].
            Object[] newArray = (Object[]) Array.newInstance(array.getClass().getComponentType(),
                    growSize(curSize));
            System.arraycopy(array, 0, newArray, 0, curSize);
            array = newArray;
        }
        array[curSize] = element;
        return array;
    }

    public static int growSize(int currentSize) {
        // Sizes 0 through 4 grow to 8, and size 8 grows to 16.
        return currentSize <= 4 ? 8 : currentSize * 2;
    }
}
