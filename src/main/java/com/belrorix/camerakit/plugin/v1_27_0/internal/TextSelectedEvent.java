/*
 * Describes a text selection by start and end positions and passes 0 to the base constructor.
 * Equality, hashing and toString use only start and end; for example, start 2 and end 5 hash to
 * 31*2+5 = 67.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TextSelectedEvent extends AbstractDefaultBase {
    public final int start;
    public final int end;

    public TextSelectedEvent(int start, int end) {
        super(0);
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextSelectedEvent)) return false;
        TextSelectedEvent castOther = (TextSelectedEvent) other;
        return start == castOther.start && end == castOther.end;
    }

    @Override
    public int hashCode() {
        int result = start;
        result = 31 * result + end;
        return result;
    }

    @Override
    public String toString() { return "TextSelected(start=" + start + ", end=" + end + ')'; }
}
