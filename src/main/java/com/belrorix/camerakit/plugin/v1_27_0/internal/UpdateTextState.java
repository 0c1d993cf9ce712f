/*
 * Immutable value of one text edit: the text, a selection range and two flags, compared and hashed
 * by all five fields so two updates with the same content are equal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * State after a text update: the text, the selection from start to end, whether editing is done
 * and whether the lens is to be told.
 */
public final class UpdateTextState extends BaseSession2 {
    public final String text;
    public final int start;
    public final int end;
    public final boolean done;
    public final boolean shouldNotify;

    public UpdateTextState(String text, int start, int end, boolean done, boolean shouldNotify) {
        super(0);
        // The null check here lets hashCode call text.hashCode() without a guard.
        Intrinsics2.checkNotNullParameter(text, "text");
        this.text = text;
        this.start = start;
        this.end = end;
        this.done = done;
        this.shouldNotify = shouldNotify;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateTextState)) {
            return false;
        }
        UpdateTextState that = (UpdateTextState) o;
        return Intrinsics2.areEqual(this.text, that.text) && this.start == that.start && this.end == that.end
                && this.done == that.done && this.shouldNotify == that.shouldNotify;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31, booleans as 1 or 0; for text "a" (hash 97),
        // start 1, end 2, done false and shouldNotify true the steps give 3008, 93250, 2890750 and
        // finally 89613251.
        int result = this.text.hashCode();
        result = result * 31 + this.start;
        result = result * 31 + this.end;
        result = result * 31 + (this.done ? 1 : 0);
        return result * 31 + (this.shouldNotify ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "UpdateTextState(text=" + this.text + ", start=" + this.start + ", end=" + this.end + ", done=" + this.done
                + ", shouldNotify=" + this.shouldNotify + ')';
    }
}
