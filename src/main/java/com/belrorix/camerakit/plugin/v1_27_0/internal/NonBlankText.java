/*
 * Wraps a string that must not be blank, and compares, hashes and prints as that string.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NonBlankText extends AbstractHandlerBase {
    public final String text;

    public NonBlankText(String str) {
        super(0);
        // A null value fails here; a blank one such as two spaces passes this check and fails
        // below with IllegalStateException.
        Preconditions5.checkParameter(str, "value");
        this.text = str;
        if (StringUtils.isBlank(str)) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Two instances are equal when their texts are equal, matching hashCode, which uses the text's
     * own hash.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NonBlankText)) {
            return false;
        }
        NonBlankText other = (NonBlankText) obj;
        if (!Preconditions5.areEqual(this.text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
