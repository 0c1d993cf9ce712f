/*
 * Holds an immutable record of a count, a first-within-month flag and a day, month and year. The
 * JsonName annotations give each field its JSON key. Equality compares all five fields, and
 * hashing folds them in the same order with multiplier 31, so equal records hash alike.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

final class PersistentSessionDetails {
    @JsonName("count")
    private final long count;
    @JsonName("first_within_month")
    private final boolean firstWithinMonth;
    @JsonName("day")
    private final int day;
    @JsonName("month")
    private final int month;
    @JsonName("year")
    private final int year;

    /**
     * No range checks are made, so day, month and year keep whatever ints are given, including
     * zero or negative ones.
     */
    public PersistentSessionDetails(final long count, final boolean firstWithinMonth, final int day, final int month, final int year) {
        this.count = count;
        this.firstWithinMonth = firstWithinMonth;
        this.day = day;
        this.month = month;
        this.year = year;
    }

    public final long getCount() {
        return this.count;
    }

    public final int getDay() {
        return this.day;
    }

    public final boolean isFirstWithinMonth() {
        return this.firstWithinMonth;
    }

    public final int getMonth() {
        return this.month;
    }

    public final int getYear() {
        return this.year;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersistentSessionDetails)) {
            return false;
        }
        final PersistentSessionDetails other = (PersistentSessionDetails) obj;
        return this.count == other.count && this.firstWithinMonth == other.firstWithinMonth && this.day == other.day && this.month == other.month && this.year == other.year;
    }

    @Override
    public final int hashCode() {
        // Worked example: count 2, flag true, day 3, month 4, year 5. The steps run 2*31=62,
        // (62+1)*31=1953, (1953+3)*31=60636, (60636+4)*31=1879840, and 1879840+5 gives 1879845.
        int result = Long.hashCode(this.count) * 31;
        result = (result + (this.firstWithinMonth ? 1 : 0)) * 31;
        result = (result + this.day) * 31;
        result = (result + this.month) * 31;
        return result + this.year;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("PersistentSessionDetails(count=");
        sb.append(this.count);
        sb.append(", firstWithinMonth=");
        sb.append(this.firstWithinMonth);
        sb.append(", day=");
        sb.append(this.day);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(')');
        return sb.toString();
    }
}
