/*
 * Closed integer range with step 1, empty whenever first exceeds last.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntRange2 extends IntProgression {

    public static final IntRange2.Companion Companion = new IntRange2.Companion(null);

    /**
     * The shared empty range is 1..0; any range whose first is greater than its last is equally
     * empty.
     */
    public static final IntRange2 EMPTY = new IntRange2(1, 0);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        public final IntRange2 getEmpty() {
            return IntRange2.empty();
        }
    }

    public IntRange2(int i, int i2) {
        super(i, i2, 1);
    }

    public static final IntRange2 empty() {
        return EMPTY;
    }

    @Override
    public boolean equals(Object obj) {
        // All empty ranges are equal regardless of their bounds, so 5..2 equals 1..0; non-empty
        // ranges are equal only with the same first and last.
        return (obj instanceof IntRange2) && ((isEmpty() && ((IntRange2) obj).isEmpty()) || (getFirst() == ((IntRange2) obj).getFirst() && getLast() == ((IntRange2) obj).getLast()));
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.IntProgression
    public int hashCode() {
        // Every empty range hashes to -1 to stay consistent with equals; 2..5 hashes to 2*31+5 =
        // 67.
        return isEmpty() ? -1 : (getFirst() * 31) + getLast();
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.IntProgression
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.IntProgression
    public String toString() {
        // Empty ranges still print their raw bounds, such as 1..0.
        return getFirst() + ".." + getLast();
    }

    public Integer getStart() {
        return Integer.valueOf(getFirst());
    }

    public Integer getEndInclusive() {
        return Integer.valueOf(getLast());
    }
}
