/*
 * Value holding the text, start, end, keyboardType, returnKeyType and enablePreview of a keyboard
 * request. equals, hashCode and toString all cover these six fields, so two instances with equal
 * values can stand in for each other as map keys.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

final class KeyboardParams {

    @JsonName("text")
    private final String text;
    @JsonName("start")
    private final int start;
    @JsonName("end")
    private final int end;
    @JsonName("keyboardType")
    private final String keyboardType;
    @JsonName("returnKeyType")
    private final String returnKeyType;
    @JsonName("enablePreview")
    private final boolean enablePreview;

    public KeyboardParams(String text, int start, int end, String keyboardType, String returnKeyType, boolean enablePreview) {
        // The three strings are checked for null here, so the getters and hashCode can use them
        // without null tests. start and end are not checked against each other or against the text
        // length.
        Preconditions5.checkNotNullParameter(text, "text");
        Preconditions5.checkNotNullParameter(keyboardType, "keyboardType");
        Preconditions5.checkNotNullParameter(returnKeyType, "returnKeyType");
        this.text = text;
        this.start = start;
        this.end = end;
        this.keyboardType = keyboardType;
        this.returnKeyType = returnKeyType;
        this.enablePreview = enablePreview;
    }

    public final boolean isEnablePreview() {
        return this.enablePreview;
    }

    public final int getEnd() {
        return this.end;
    }

    public final String getKeyboardType() {
        return this.keyboardType;
    }

    public final String getReturnKeyType() {
        return this.returnKeyType;
    }

    public final int getStart() {
        return this.start;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof KeyboardParams) {
                KeyboardParams params = (KeyboardParams)other;
                // String fields compare through areEqual, while the ints and the flag compare by
                // value; all six must match.
                if (Preconditions5.areEqual(this.text, params.text) && this.start == params.start && this.end == params.end && Preconditions5.areEqual(this.keyboardType, params.keyboardType) && Preconditions5.areEqual(this.returnKeyType, params.returnKeyType) && this.enablePreview == params.enablePreview) {
                    return true;
                }
            }

            return false;
        }
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into a running hash with multiplier 31, starting from the text.
        int hash = this.text.hashCode() * 31;
        hash = HashUtils.combineHash(this.start, hash, 31);
        hash = HashUtils.combineHash(this.end, hash, 31);
        hash = HashUtil.hashCombine(this.keyboardType, hash, 31);
        hash = HashUtil.hashCombine(this.returnKeyType, hash, 31);
        int preview = this.enablePreview ? 1 : 0;
        // The final term adds 1 when enablePreview is true and 0 when false; for example, a hash
        // of 100 becomes 101 for true.
        return hash + (preview != 0 ? 1 : preview);
    }

    @Override
    public final String toString() {
        // The printed prefix is JsonRequestKeyboardParams, not the class name.
        StringBuilder sb = new StringBuilder("JsonRequestKeyboardParams(text=");
        sb.append(this.text);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", keyboardType=");
        sb.append(this.keyboardType);
        sb.append(", returnKeyType=");
        sb.append(this.returnKeyType);
        sb.append(", enablePreview=");
        return TextJoiner.appendLast(sb, this.enablePreview, ')');
    }
}
