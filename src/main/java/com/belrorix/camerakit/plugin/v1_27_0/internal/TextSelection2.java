/*
 * Value type holding a start and an end position, with equality, hash and text form all based on
 * both fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TextSelection2 extends AbstractOptionalBase
{

    public final int start;
    public final int end;

    public TextSelection2(int start, int end) {
        super(0);
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextSelection2)) {
            return false;
        } else {
            TextSelection2 selection = (TextSelection2)other;
            if (this.start != selection.start) {
                return false;
            } else {
                return this.end == selection.end;
            }
        }
    }

    @Override
    public int hashCode() {
        // Start 2 and end 5 give 2 * 31 + 5 = 67, and equal selections share that hash.
        int result = this.start;
        return result * 31 + this.end;
    }

    @Override
    public String toString() {
        // Start 2 and end 5 print as "TextSelected(start=2, end=5)".
        return "TextSelected(start=" + this.start + ", end=" + this.end + ')';
    }
}
