/*
 * Value object recording whether the keyboard is open. Equality, hash and string form all depend
 * only on that one flag, so two instances with the same flag are equal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UpdateKeyboardState extends BaseSession2 {

    public final boolean keyboardOpen;

    public UpdateKeyboardState(boolean keyboardOpen) {
        super(0);
        this.keyboardOpen = keyboardOpen;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateKeyboardState)) {
            return false;
        }
        UpdateKeyboardState updateKeyboardState = (UpdateKeyboardState) obj;
        return this.keyboardOpen == updateKeyboardState.keyboardOpen;
    }

    /**
     * Open gives 1 and closed gives 0, which stays consistent with equals comparing only the flag.
     */
    public final int hashCode() {
        boolean open = this.keyboardOpen;
        if (open) {
            return 1;
        }
        return open ? 1 : 0;
    }

    public final String toString() {
        // Builds the form UpdateKeyboardState(keyboardOpen=true) by appending the flag and a
        // closing parenthesis.
        return StringAppender.appendToString(new StringBuilder("UpdateKeyboardState(keyboardOpen="), this.keyboardOpen, ')');
    }
}
