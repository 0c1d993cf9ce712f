/*
 * Hint state carrying a non-blank hint id plus autoHide and animated flags, with value semantics
 * over all three fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NonTranslatedHint extends HintState {
    public final NonBlankText hintId;
    public final boolean autoHide;
    public final boolean animated;

    public NonTranslatedHint(NonBlankText hintId, boolean z, boolean z2) {
        // The flags go both to HintState and to this class's own fields, which equals, hashCode
        // and toString read.
        super(z, z2);
        Preconditions5.checkNotNullParameter(hintId, "hintId");
        this.hintId = hintId;
        this.autoHide = z;
        this.animated = z2;
    }

    @Override
    public final NonBlankText getHintId() {
        return this.hintId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NonTranslatedHint)) {
            return false;
        }
        NonTranslatedHint other = (NonTranslatedHint) obj;
        if (!Preconditions5.areEqual(this.hintId, other.hintId)) {
            return false;
        }
        if (this.autoHide != other.autoHide) {
            return false;
        }
        return this.animated == other.animated;
    }

    @Override
    public final int hashCode() {
        // Hashes the id through its text field, then folds in each flag as 0 or 1 with multiplier
        // 31; e.g. text hash h, autoHide true, animated false gives (h*31+1)*31.
        int hashCode = this.hintId.text.hashCode();
        int i2 = hashCode * 31;
        int autoHideBit = this.autoHide ? 1 : 0;
        int i5 = (i2 + autoHideBit) * 31;
        int animatedBit = this.animated ? 1 : 0;
        return i5 + animatedBit;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NonTranslated(hintId=");
        sb.append(this.hintId);
        sb.append(", autoHide=");
        sb.append(this.autoHide);
        sb.append(", animated=");
        // The output reads like NonTranslated(hintId=..., autoHide=true, animated=false), with the
        // last flag and closing parenthesis added by StringAppender.
        return StringAppender.appendToString(sb, this.animated, ')');
    }
}
