/*
 * Represents a hint state with a non-blank hint id, its translated text and autoHide and animated
 * flags. The flags go to the HintState constructor and are also kept here, so equals, hashCode and
 * toString can read them. Equality compares all four fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TranslatedHint extends HintState {
    public final NonBlankText hintId;
    public final String hintTranslation;
    public final boolean autoHide;
    public final boolean animated;

    public TranslatedHint(NonBlankText hintId, String hintTranslation, boolean autoHide, boolean animated) {
        super(autoHide, animated);
        Preconditions5.checkNotNullParameter(hintId, "hintId");
        // The translation must be non-null, though an empty string is accepted.
        Preconditions5.checkNotNullParameter(hintTranslation, "hintTranslation");
        this.hintId = hintId;
        this.hintTranslation = hintTranslation;
        this.autoHide = autoHide;
        this.animated = animated;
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
        if (!(obj instanceof TranslatedHint)) {
            return false;
        }
        TranslatedHint other = (TranslatedHint) obj;
        return Preconditions5.areEqual(this.hintId, other.hintId) && Preconditions5.areEqual(this.hintTranslation, other.hintTranslation) && this.autoHide == other.autoHide && this.animated == other.animated;
    }

    @Override
    public final int hashCode() {
        // The id's text hash times 31 seeds HashUtil's combine with the translation. Each flag
        // then adds 1 when true before the next multiply by 31, so for a combined value r,
        // autoHide true and animated false give (r+1)*31.
        int result = HashUtil.hashCombine(this.hintTranslation, this.hintId.text.hashCode() * 31, 31);
        result = (result + (this.autoHide ? 1 : 0)) * 31;
        return result + (this.animated ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Translated(hintId=");
        sb.append(this.hintId);
        sb.append(", hintTranslation=");
        sb.append(this.hintTranslation);
        sb.append(", autoHide=");
        sb.append(this.autoHide);
        sb.append(", animated=");
        sb.append(this.animated);
        sb.append(')');
        return sb.toString();
    }
}
