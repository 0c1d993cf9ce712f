/*
 * Value object for a hint on screen: its id, translated text and whether it hides automatically.
 * Equality compares all three fields, hashCode combines all three, and toString prints them in a
 * Displayed(...) form.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DisplayedHint extends HintEvent {
    public final NonBlankText hintId;
    public final String hintTranslation;
    public final boolean autoHide;

    public DisplayedHint(NonBlankText hintId, String str, boolean z) {
        super(0);
        Preconditions5.checkNotNullParameter(hintId, "hintId");
        Preconditions5.checkNotNullParameter(str, "hintTranslation");
        this.hintId = hintId;
        this.hintTranslation = str;
        this.autoHide = z;
    }

    public DisplayedHint(NonBlankText hintId, boolean z, int i) {
        // Bits of i select defaults: bit 2 gives an empty translation and bit 4 forces autoHide to
        // false, so i = 6 yields ("", false) whatever z is.
        this(hintId, (i & 2) != 0 ? "" : null, (i & 4) != 0 ? false : z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DisplayedHint)) {
                return false;
            }
            DisplayedHint displayedHint = (DisplayedHint) obj;
            // hintId and hintTranslation are compared through areEqual, autoHide directly.
            if (!Preconditions5.areEqual(this.hintId, displayedHint.hintId)) {
                return false;
            }
            if (!Preconditions5.areEqual(this.hintTranslation, displayedHint.hintTranslation)) {
                return false;
            }
            if (this.autoHide != displayedHint.autoHide) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from hintId.text's hash times 31, merges the translation through
        // HashUtil.hashCombine, then adds 1 when autoHide is true and 0 otherwise.
        return HashUtil.hashCombine(this.hintTranslation, this.hintId.text.hashCode() * 31, 31) + (this.autoHide ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Displayed(hintId=");
        sb.append(this.hintId);
        sb.append(", hintTranslation=");
        sb.append(this.hintTranslation);
        sb.append(", autoHide=");
        // Appends the autoHide flag and the closing parenthesis, giving a result such as
        // Displayed(hintId=..., hintTranslation=..., autoHide=true).
        return StringAppender.appendToString(sb, this.autoHide, ')');
    }
}
