/*
 * Value object for a text update, holding the non-null text, start and end positions and two
 * flags. equals and hashCode both cover every field, and toString prints each one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UpdateTextEvent extends AbstractDefaultBase {

    public final String text;
    public final int start;
    public final int end;
    public final boolean done;
    public final boolean shouldNotify;

    public UpdateTextEvent(String text, int start, int end, boolean done, boolean shouldNotify) {
        super(0);
        // A non-null text is required here, and hashCode relies on it.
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
        } else if (!(o instanceof UpdateTextEvent)) {
            return false;
        } else {
            UpdateTextEvent that = (UpdateTextEvent) o;

            // Text is compared first, null-tolerant through areEqual, and then the ints and flags
            // in declaration order.
            if (!Intrinsics2.areEqual(this.text, that.text)) {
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
        // Mixes text, start, end, done and shouldNotify in that order with multiplier 31. With all
        // other fields equal, done=true gives a result 31 higher than done=false, and
        // shouldNotify=true gives a result 1 higher.
        int hashCode = this.text.hashCode();
        int result = hashCode * 31;
        result = HashUtils.combine(start, result, 31);
        result = HashUtils.combine(end, result, 31);
        int flag = this.done ? 1 : 0;

        // The flag is already 0 or 1, so this step leaves it unchanged.
        if (flag != 0) {
            flag = 1;
        }

        result = (result + flag) * 31;
        flag = this.shouldNotify ? 1 : 0;

        if (flag != 0) {
            flag = 1;
        }

        return result + flag;
    }

    @Override
    public final String toString() {
        // The output starts with "UpdateText(" and lists each field as name=value in declaration
        // order; finish receives the last flag and the closing ')'.
        StringBuilder builder = new StringBuilder("UpdateText(text=").append(this.text);
        builder.append(", start=");
        builder.append(this.start);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(", done=");
        builder.append(this.done);
        builder.append(", shouldNotify=");
        return MessageFormatter.finish(builder, this.shouldNotify, ')');
    }
}
