/*
 * Immutable pair of start and end ints, mapped to the JSON keys start and end through JsonName,
 * with value-based equality and hashing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

final class TextRange {
    @JsonName("start")
    private final int start;
    @JsonName("end")
    private final int end;

    /**
     * No ordering between start and end is checked, so any pair of ints is accepted.
     */
    public TextRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public final int getEnd() {
        return this.end;
    }
    public final int getStart() {
        return this.start;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextRange)) {
            return false;
        }
        TextRange textRange = (TextRange) obj;
        return this.start == textRange.start && this.end == textRange.end;
    }
    @Override
    public final int hashCode() {
        // start 3 and end 7 hash to 3*31 + 7 = 100, so equal ranges always hash alike.
        int i = this.start * 31;
        return this.end + i;
    }
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The printed label is JsonSelectedTextRangeParams rather than TextRange, so anything
        // reading this output must expect that label.
        stringBuilder.append("JsonSelectedTextRangeParams(start=");
        stringBuilder.append(this.start);
        stringBuilder.append(", end=");
        stringBuilder.append(this.end);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
