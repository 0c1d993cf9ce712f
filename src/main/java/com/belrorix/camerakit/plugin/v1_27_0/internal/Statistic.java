/*
 * Holds an immutable summary of a series (minimum, maximum, average, deviation and count), with
 * value equality over all five fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Summary of a series of values: its minimum, maximum, average, standard deviation and count.
 */
public final class Statistic {
    public final double min;
    public final double max;
    public final double average;
    public final double deviation;
    public final long count;

    public Statistic(double min, double max, double average, double deviation, long count) {
        this.min = min;
        this.max = max;
        this.average = average;
        this.deviation = deviation;
        this.count = count;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Statistic)) {
            return false;
        }
        Statistic other = (Statistic) obj;
        // Double.compare rather than == makes NaN equal to NaN and keeps 0.0 and -0.0 apart, so
        // equals agrees with the Double.hashCode values used in hashCode.
        return Double.compare(min, other.min) == 0 && Double.compare(max, other.max) == 0
                && Double.compare(average, other.average) == 0 && Double.compare(deviation, other.deviation) == 0
                && count == other.count;
    }

    @Override
    public int hashCode() {
        // Folds the five fields in the same order equals checks them, with multiplier 31, so equal
        // Statistic objects give equal hashes.
        int result = Double.hashCode(min);
        result = result * 31 + Double.hashCode(max);
        result = result * 31 + Double.hashCode(average);
        result = result * 31 + Double.hashCode(deviation);
        return result * 31 + Long.hashCode(count);
    }

    @Override
    public String toString() {
        return "Statistic(min=" + min + ", max=" + max + ", average=" + average + ", deviation=" + deviation
                + ", count=" + count + ")";
    }
}
