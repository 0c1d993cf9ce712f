/*
 * Immutable value holding a session count, a first-within-month flag, a day, month and year, and a
 * timestamp in milliseconds. equals, hashCode and toString all cover the same six fields, so equal
 * objects hash alike and print alike.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SessionDetails {
    public final long count;
    public final boolean firstWithinMonth;
    public final int day;
    public final int month;
    public final int year;
    public final long timestampMillis;

    public SessionDetails(
            long count,
            boolean firstWithinMonth,
            int day,
            int month,
            int year,
            long timestampMillis
    ) {
        this.count = count;
        this.firstWithinMonth = firstWithinMonth;
        this.day = day;
        this.month = month;
        this.year = year;
        this.timestampMillis = timestampMillis;
    }

    /**
     * Two instances are equal only when all six fields match, including the exact timestamp.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionDetails)) {
            return false;
        }
        SessionDetails sessionDetails = (SessionDetails) other;
        return this.count == sessionDetails.count
                && this.firstWithinMonth == sessionDetails.firstWithinMonth
                && this.day == sessionDetails.day
                && this.month == sessionDetails.month
                && this.year == sessionDetails.year
                && this.timestampMillis == sessionDetails.timestampMillis;
    }

    public final int hashCode() {
        // Folds count and flag first, then day, month and year through HashUtils.combine with
        // multiplier 31, and adds the timestamp's hash at the end. It uses the same fields as
        // equals.
        return Long.hashCode(this.timestampMillis) + HashUtils.combine(this.year, HashUtils.combine(this.month, HashUtils.combine(this.day, ((Long.hashCode(this.count) * 31) + (this.firstWithinMonth ? 1 : 0)) * 31, 31), 31), 31);
    }

    public final String toString() {
        // Prints every field in declaration order inside SessionDetails(...).
        return "SessionDetails(count=" + this.count +
                ", firstWithinMonth=" + this.firstWithinMonth +
                ", day=" + this.day +
                ", month=" + this.month +
                ", year=" + this.year +
                ", timestampMillis=" + this.timestampMillis +
                ')';
    }
}
