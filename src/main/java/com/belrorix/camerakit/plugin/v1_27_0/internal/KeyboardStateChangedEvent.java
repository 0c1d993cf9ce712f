/*
 * An immutable event that records whether the keyboard is open and whether the preview is shown.
 * Equality compares both flags.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class KeyboardStateChangedEvent extends AbstractSupport {
    public final boolean keyboardOpen;
    public final boolean previewShown;

    public KeyboardStateChangedEvent(boolean keyboardOpen2, boolean previewShown2) {
        super(0);
        this.keyboardOpen = keyboardOpen2;
        this.previewShown = previewShown2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        boolean z = obj instanceof KeyboardStateChangedEvent;

        if (!z) {
            return false;
        } else {
            KeyboardStateChangedEvent keyboardStateChangedEvent = (KeyboardStateChangedEvent) obj;
            if (this.keyboardOpen != keyboardStateChangedEvent.keyboardOpen) {
                return false;
            }
            if (this.previewShown != keyboardStateChangedEvent.previewShown) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each flag maps to 0 or 1, giving 0, 1, 31 or 32, so all four combinations hash
        // differently. For example, open with no preview gives 31.
        int i2 = (this.keyboardOpen ? 1 : 0) * 31;
        return i2 + (this.previewShown ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Builds the text from both flags, passing the closing ')' to appendAndClose.
        return MessageFormatter.appendAndClose(new StringBuilder("KeyboardStateChanged(keyboardOpen=").append(this.keyboardOpen).append(", previewShown="), this.previewShown, ')');
    }
}
