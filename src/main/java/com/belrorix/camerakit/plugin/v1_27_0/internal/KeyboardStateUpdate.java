/*
 * Immutable update carrying whether the keyboard is open, with equality, hashing and a string form
 * based on that one flag.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class KeyboardStateUpdate extends AbstractDefaultBase {
    public final boolean keyboardOpen;

    public KeyboardStateUpdate(boolean keyboardOpen) {
        super(0);
        this.keyboardOpen = keyboardOpen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardStateUpdate)) {
            return false;
        }
        KeyboardStateUpdate keyboardStateUpdate = (KeyboardStateUpdate) obj;
        return this.keyboardOpen == keyboardStateUpdate.keyboardOpen;
    }

    @Override
    public final int hashCode() {
        // Returns 1 for open and 0 for closed, which agrees with equals comparing the flag.
        boolean open = this.keyboardOpen;
        if (open) {
            return 1;
        }
        return open ? 1 : 0;
    }

    @Override
    public final String toString() {
        // The string form uses the label UpdateKeyboardState rather than the class name.
        return StringAppender.appendToString(new StringBuilder("UpdateKeyboardState(keyboardOpen="), keyboardOpen, ')');
    }
}
