/*
 * Holds a selection as start and end values, compared, hashed and printed by both fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TextSelection extends BaseMessageFactory {
    public final int end;
    public final int start;

    public TextSelection(int i, int i2) {
        super(0);
        this.start = i;
        this.end = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSelection)) {
            return false;
        }
        TextSelection other = (TextSelection) obj;
        if (this.start != other.start) {
            return false;
        }
        return this.end == other.end;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times start plus end; for start 2 and end 5 it is 62 plus 5, so 67.
        return this.end + (this.start * 31);
    }

    @Override
    public final String toString() {
        // The printed label begins with "TextSelected(start=", and the helper below appends the
        // end value and the closing parenthesis.
        StringBuilder sb = new StringBuilder("TextSelected(start=");
        sb.append(this.start);
        sb.append(", end=");
        return MessageFormatter.appendAndClose(sb, this.end, ')');
    }
}
