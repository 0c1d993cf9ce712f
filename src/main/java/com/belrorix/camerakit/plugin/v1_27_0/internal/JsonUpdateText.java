/*
 * Immutable value object for a text update: the text, start and end offsets, and the done and
 * shouldNotify flags, each tagged with JsonName for serialization. equals, hashCode and toString
 * cover all five fields, so two instances are equal exactly when every field matches.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Immutable value for a text update; each field is serialized under its JsonName name.
 */
final class JsonUpdateText {
    @JsonName("text")
    private final String text;

    @JsonName("start")
    private final int start;

    @JsonName("end")
    private final int end;

    @JsonName("done")
    private final boolean done;


    @JsonName("shouldNotify")
    private final boolean shouldNotify;

    /**
     * The text must be non-null, while start and end are stored unchecked, so no order between
     * them is enforced.
     */
    public JsonUpdateText(String text, int start, int end, boolean done, boolean shouldNotify) {
        Preconditions5.checkNotNull(text, "text");
        this.text = text;
        this.start = start;
        this.end = end;
        this.done = done;
        this.shouldNotify = shouldNotify;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof JsonUpdateText)) {
            return false;
        } else {
            JsonUpdateText that = (JsonUpdateText) other;
            // Fields are compared in declaration order, and the comparison stops at the first
            // mismatch.
            if (!Preconditions5.areEqual(this.text, that.text)) {
                return false;
            } else if (this.start != that.start) {
                return false;
            } else if (this.end != that.end) {
                return false;
            } else if (this.done != that.done) {
                return false;
            } else {
                return this.shouldNotify == that.shouldNotify;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The text is never null after construction, so hashCode can call it directly; each later
        // field is folded in with a factor of 31.
        int result = this.text.hashCode() * 31;
        result = HashCodes.combine(this.start, result, 31);
        result = HashCodes.combine(this.end, result, 31);
        // Each boolean adds 1 when true and 0 when false.
        result = (result + (this.done ? 1 : 0)) * 31;
        return result + (this.shouldNotify ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The helper receives the builder, the final shouldNotify flag and the closing parenthesis
        // to finish the string.
        return StringAppender.appendToString(
          (new StringBuilder("JsonUpdateText(text=")).append(this.text).append(", start=").append(this.start).append(", end=").append(this.end).append(", done=").append(this.done).append(", shouldNotify="), this.shouldNotify, ')');
    }
}
