/*
 * Two-argument function that null-checks a lens list and a priority, then returns LensSorter's
 * ordering of that list by the priority, using LensComparator.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class LensPrioritizer extends ArityLambda implements BinaryFunction2 {
    public static final LensPrioritizer INSTANCE = new LensPrioritizer();

    public LensPrioritizer() {
        super(2);
    }

    @Override
    public final Object combine(Object lenses, Object priority) {
        // Both arguments are cast before the null checks, so a wrong type throws
        // ClassCastException first.
        List lensList = (List) lenses;
        AbstractProtoBase lensPriority = (AbstractProtoBase) priority;
        Preconditions5.checkNotNull(lensList, "lenses");
        Preconditions5.checkNotNull(lensPriority, "priority");
        return LensSorter.sort(lensList, lensPriority, LensComparator.INSTANCE);
    }
}
