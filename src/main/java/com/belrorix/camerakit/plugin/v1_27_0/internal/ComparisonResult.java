/*
 * Abstract chained comparison: each compare method returns the next ComparisonResult, and
 * getResult gives the final int. Three shared instances are kept: naturalOrder, an
 * ActiveComparisonChain, and two ConstantComparison values fixed at -1 and 1.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ComparisonResult {
    public static final ActiveComparisonChain naturalOrder = new ActiveComparisonChain();
    public static final ConstantComparison lessThan = new ConstantComparison(-1);
    public static final ConstantComparison greaterThan = new ConstantComparison(1);

    public abstract ComparisonResult compareInts(int left, int right);

    public abstract ComparisonResult compareLongs(long left, long right);

    public abstract ComparisonResult compareObjects(Object left, Object right, Comparator2 comparator);

    public abstract ComparisonResult compareBooleansAscending(boolean left, boolean right);

    public abstract ComparisonResult compareBooleansDescending(boolean left, boolean right);

    public abstract int getResult();

    /**
     * The int argument is ignored; this constructor just delegates to the no-argument one.
     */
    public ComparisonResult(int unused) {
        this();
    }

    public ComparisonResult() {
    }
}
