package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Business event: the app's camera sessions of the day so far (count), whether this is the first
 * session within the month, and the calendar day it was taken on.
 */
public final class SessionSnapshot extends AbstractDefault {
    public final long count;
    public final boolean firstWithinMonth;
    public final int day;
    public final int month;
    public final int year;
    public final long timestamp;

    public SessionSnapshot(long count, boolean firstWithinMonth, int day, int month, int year, long timestamp) {
        super(timestamp);
        this.count = count;
        this.firstWithinMonth = firstWithinMonth;
        this.day = day;
        this.month = month;
        this.year = year;
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final String toString() {
        return "DailySession(count=" + count + ", firstWithinMonth=" + firstWithinMonth + ", day=" + day
                + ", month=" + month + ", year=" + year + ", timestamp=" + timestamp + ')';
    }
}
