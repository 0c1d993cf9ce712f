/*
 * Gathers header names and values in one flat list that a HeaderList is then built from.
 * checkNameAndValue is a separate static check: addLenient and of store whatever they are given,
 * and removeAll drops every pair whose name matches, ignoring case.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds a {@link HeaderList}: names and values kept in order, names compared case-insensitively.
 */
public final class HeadersBuilder {
    /**
     * Alternates name, value, name, value, so each name sits at an even index; the capacity of 20
     * fits ten pairs before the list grows.
     */
    public final List<String> namesAndValues = new ArrayList<>(20);

    public static List<String> getNamesAndValues(HeadersBuilder builder) {
        return builder.namesAndValues;
    }

    /** Fails on an empty name or on characters that may not appear in a header line. */
    public static void checkNameAndValue(String name, String value) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // Names allow only 0x21 to 0x7e, so space, control characters and anything non-ASCII
            // fail: "Content Type" fails at index 7 with char 32.
            if (c <= ' ' || c >= '\u007f') {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in header name: " + name);
            }
        }
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Values also allow space and tab, but no other control character and nothing at 0x7f
            // or above.
            if ((c <= 0x1f && c != '\t') || c >= '\u007f') {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in " + name + " value");
            }
        }
    }

    /** Adds the header without checking it. */
    public final HeadersBuilder addLenient(String name, String value) {
        namesAndValues.add(name);
        // Only the value is trimmed; the name is stored as given.
        namesAndValues.add(value.trim());
        return this;
    }

    public final HeadersBuilder removeAll(String name) {
        for (int i = 0; i < namesAndValues.size(); i += 2) {
            // A match removes the name, and then its value, which has shifted down to the same
            // index. i -= 2 cancels the loop step, so the pair that moved into i is checked too.
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                namesAndValues.remove(i);
                namesAndValues.remove(i);
                i -= 2;
            }
        }
        return this;
    }

    public final HeaderList build() {
        return new HeaderList(this);
    }

    public static HeadersBuilder of(String[] namesAndValues) {
        HeadersBuilder builder = new HeadersBuilder();
        // Copies the array as it is, with no checks, so its length should be even with names at
        // even indexes for later lookups to pair correctly.
        builder.namesAndValues.addAll(Arrays.asList(namesAndValues));
        return builder;
    }
}
