/*
 * A comparison chain step that has found no difference yet, so getResult reports 0. Each compare
 * method reduces its two arguments to a sign and passes it to fromSign, which picks one of the
 * shared lessThan, greaterThan or naturalOrder results for the rest of the chain to continue from.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ActiveComparisonChain extends ComparisonResult {
    public ActiveComparisonChain() {
        super(0);
    }

    /**
     * Any negative sign maps to lessThan and any positive one to greaterThan, so -5 and -1 give
     * the same result, and 0 gives naturalOrder.
     */
    public static ComparisonResult fromSign(int i) {
        ComparisonResult comparisonResult;
        if (i < 0) {
            comparisonResult = ComparisonResult.lessThan;
        } else {
            comparisonResult = i > 0 ? ComparisonResult.greaterThan : ComparisonResult.naturalOrder;
        }
        return comparisonResult;
    }

    @Override
    public final int getResult() {
        return 0;
    }

    @Override
    public final ComparisonResult compareInts(int i, int i2) {
        // Comparing instead of subtracting keeps the sign right at the extremes: Integer.MIN_VALUE
        // minus 1 would overflow to a positive value.
        return fromSign(i < i2 ? -1 : i > i2 ? 1 : 0);
    }

    @Override
    public final ComparisonResult compareLongs(long j, long j2) {
        return fromSign(j < j2 ? -1 : j > j2 ? 1 : 0);
    }

    @Override
    public final ComparisonResult compareObjects(Object obj, Object obj2, Comparator2 comparator) {
        return fromSign(comparator.compare(obj, obj2));
    }

    @Override
    public final ComparisonResult compareBooleansAscending(boolean z, boolean z2) {
        return fromSign(BooleanOrder.compare(z, z2));
    }

    @Override
    public final ComparisonResult compareBooleansDescending(boolean z, boolean z2) {
        // The arguments are swapped, so this gives the reverse of the order
        // compareBooleansAscending gives.
        return fromSign(BooleanOrder.compare(z2, z));
    }
}
