/*
 * Immutable value saying whether the keyboard is open, serialized under the JSON name
 * keyboardOpen; equality and hash depend on that flag alone.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

final class KeyboardStateUpdate2 {

    @JsonName("keyboardOpen")
    private final boolean keyboardOpen;

    public KeyboardStateUpdate2(boolean keyboardOpen) {
        this.keyboardOpen = keyboardOpen;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyboardStateUpdate2)) return false;
        KeyboardStateUpdate2 that = (KeyboardStateUpdate2) other;
        if (keyboardOpen != that.keyboardOpen) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, which agrees with equals.
        return keyboardOpen ? 1 : 0;
    }

    @Override
    public final String toString() {
        // The text names the value JsonUpdateKeyboardState rather than the class name.
        return MessageFormatter.appendAndClose(new StringBuilder("JsonUpdateKeyboardState(keyboardOpen="), keyboardOpen, ')');
    }
}
