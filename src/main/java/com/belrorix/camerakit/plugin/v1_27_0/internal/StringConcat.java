/*
 * Joins three strings in order through one StringBuilder. A null first argument throws
 * NullPointerException, while a null second or third argument is appended as "null".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class StringConcat {

    public static String concat3(String string, String string2, String string3) {
        StringBuilder stringBuilder5 = new StringBuilder(string);
        stringBuilder5.append(string2);
        stringBuilder5.append(string3);
        return stringBuilder5.toString();
    }
}
