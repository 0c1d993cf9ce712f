/*
 * Return key kinds, each holding a string value equal to its own constant name, read through
 * getValue.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum ReturnKeyType {
    Done("Done"),
    Go("Go"),
    Next("Next"),
    Return("Return"),
    Search("Search"),
    Send("Send");

    public static final EmptyHolder9 Companion = new EmptyHolder9();
    private final String value;

    ReturnKeyType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
