/*
 * Accumulates the count, min, max, mean and squared deviations of a stream of doubles in one pass,
 * without storing the values. add updates the mean incrementally and adds to the sum of squared
 * deviations from it. snapshot and invoke turn that state into a Statistic with the sample
 * standard deviation. Nothing is synchronized, so concurrent add calls need outside locking.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RunningStatistics implements Supplier2 {
    public long count;
    public double max;
    public double mean;
    public double min;
    public double sumOfSquares;

    public final void add(double d) {
        double d2;
        long j = this.count + 1;
        this.count = j;
        // The first value sets min, max and mean directly, and its deviation sum starts at zero.
        if (j == 1) {
            this.min = d;
            this.max = d;
            this.mean = d;
            d2 = 0.0d;
        } else {
            if (d < this.min) {
                this.min = d;
            }
            if (d > this.max) {
                this.max = d;
            }
            double d3 = this.mean;
            double d4 = this.sumOfSquares;
            // For example, after adding 2 then 4: d5 is 2, the mean becomes 2 + 2/2 = 3, and the
            // sum becomes 0 + 2 × (4 − 3) = 2.
            double d5 = d - d3;
            this.mean = d3 + (d5 / j);
            d2 = d4 + (d5 * (d - this.mean));
        }
        this.sumOfSquares = d2;
    }

    /** The statistics of the values added so far. */
    public final Statistic snapshot() {
        return invoke();
    }

    @Override
    public final Statistic invoke() {
        long j = this.count;
        // Divides by count − 1 for the sample deviation; continuing the example, √(2/1) ≈ 1.414.
        // With fewer than two values this is 0.
        double sqrt = Math.sqrt(j > 1 ? this.sumOfSquares / (j - 1) : 0.0d);
        double d = this.min;
        double d2 = this.max;
        long j2 = this.count;
        // With no values added, the mean reads 0, and min and max keep their initial 0.0.
        return new Statistic(d, d2, j2 > 0 ? this.mean : 0.0d, sqrt, j2);
    }
}
