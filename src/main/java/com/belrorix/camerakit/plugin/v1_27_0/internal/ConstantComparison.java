package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A comparison-chain step whose outcome is already fixed. Every compare method ignores its
 * arguments and returns this same object, so comparisons made later in the chain cannot change
 * what getResult reports.
 */
public final class ConstantComparison extends ComparisonResult {

    public final int value;

    public ConstantComparison(int value) {
        // The superclass gets 0, but getResult returns the value field, not that argument.
        super(0);
        this.value = value;
    }

    @Override
    public final ComparisonResult compareInts(int left, int right) {
        return this;
    }

    @Override
    public final ComparisonResult compareLongs(long left, long right) {
        return this;
    }

    @Override
    public final ComparisonResult compareObjects(Object left, Object right, Comparator2 comparator) {
        return this;
    }

    @Override
    public final ComparisonResult compareBooleansAscending(boolean left, boolean right) {
        return this;
    }

    @Override
    public final ComparisonResult compareBooleansDescending(boolean left, boolean right) {
        return this;
    }

    @Override
    public final int getResult() {
        return value;
    }
}
