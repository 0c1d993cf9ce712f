/*
 * Every static method here forwards to appendAndClose with the same arguments, so all of them give
 * identical results.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Ends a message being built: appends a value and a closing character, and returns the text.
 */
public final class MessageFormatter {

    /**
     * Appends to the caller's builder in place and returns its whole text. After
     * MessageBuilders.of("w=", 3, ", h="), passing the value 5 and ')' returns "w=3, h=5)". A null
     * value appends "null", and calling twice on one builder appends twice.
     */
    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String finish(StringBuilder builder, Object value, char end) {
        return appendAndClose(builder, value, end);
    }

    public static String format(StringBuilder builder, Object value, char end) {
        return appendAndClose(builder, value, end);
    }

    public static String appendToString(StringBuilder builder, Object value, char end) {
        return appendAndClose(builder, value, end);
    }

    public static String formatLength(StringBuilder builder, Object value, char end) {
        return appendAndClose(builder, value, end);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return appendAndClose(builder, value, end);
    }

    public static String a(StringBuilder builder, Object value, char end) {
        return appendAndClose(builder, value, end);
    }

    public static String build(StringBuilder builder, Object value, char end) {
        return appendAndClose(builder, value, end);
    }
}
