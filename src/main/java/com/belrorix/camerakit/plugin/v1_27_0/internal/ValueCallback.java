package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Receives values one at a time. Implementations name the method accept2 or accept; each answers
 * for the other, and report and onValue hand on to them.
 */
public interface ValueCallback {

    default void accept2(Object value) {
        accept(value);
    }

    default void accept(Object value) {
        accept2(value);
    }

    default void report(Object value) {
        accept2(value);
    }

    default void onValue(Object value) {
        accept2(value);
    }
}
