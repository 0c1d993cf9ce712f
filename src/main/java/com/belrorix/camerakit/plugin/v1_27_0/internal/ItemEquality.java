/*
 * Compares a previous and a next state, using plain equality except in the two special cases
 * below.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ItemEquality extends Lambda implements BinaryFunction2 {
    public static final ItemEquality INSTANCE = new ItemEquality();

    public ItemEquality() {
        super(2);
    }

    @Override
    public final Object combine(Object previous, Object next) {
        AbstractDefaultBase2 previous2 = (AbstractDefaultBase2)previous;
        AbstractDefaultBase2 next2 = (AbstractDefaultBase2)next;
        Intrinsics2.checkNotNullParameter(previous2, "previous");
        Intrinsics2.checkNotNullParameter(next2, "next");
        boolean result;
        if (previous2 instanceof IdleState3) {
            // An idle previous state matches only an idle next state whose x and y are both 0 and
            // whose isOriginalLens flag is the same; the previous state's own x and y are not
            // checked.
            if (next2 instanceof IdleState3 && ((IdleState3)next2).x == 0 && ((IdleState3)next2).y == 0 && ((IdleState3)previous2).isOriginalLens == ((IdleState3)next2).isOriginalLens) {
                result = true;
                return result;
            }

            result = false;
        } else if (next2 instanceof LensSelectAction && ((LensSelectAction)next2).reapply) {
            result = false;
        } else {
            result = Intrinsics2.areEqual(previous2, next2);
        }

        return result;
    }
}
