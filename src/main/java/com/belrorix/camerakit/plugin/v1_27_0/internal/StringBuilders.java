/*
 * Appends an int in decimal and then a char to the builder, changing it, and returns its whole
 * text: "ab" with 3 and ';' gives "ab3;".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class StringBuilders {
    public static String appendAndGet(StringBuilder s, int length, char ch) {
        return s.append(length).append(ch).toString();
    }
}
