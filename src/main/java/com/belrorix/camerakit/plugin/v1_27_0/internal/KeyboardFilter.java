package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Passes the keyboard updates that report the keyboard closed.
 */
public final class KeyboardFilter implements Predicate {
    public static final KeyboardFilter INSTANCE = new KeyboardFilter();

    @Override
    public final boolean test(Object value) {
        KeyboardStateUpdate update = (KeyboardStateUpdate) value;
        Preconditions5.checkNotNullParameter(update, "it");
        return !update.keyboardOpen;
    }
}
