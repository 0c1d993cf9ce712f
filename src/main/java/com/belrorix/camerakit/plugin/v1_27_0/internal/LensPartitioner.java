/*
 * Splits a lens list by the leftSide flag into flagged and other lenses, each list keeping its
 * input order. It returns the source observable started with an ActionToQueryMapper built from the
 * other lenses, the flagged lenses and the full list. Each input list is scanned once per apply
 * call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;

public final class LensPartitioner implements ValueMapper2 {
    public final Observable2 lensesSource;

    public LensPartitioner(Observable2 lensesSource) {
        this.lensesSource = lensesSource;
    }

    @Override
    public final Object apply(Object obj) {
        List<Lens> list = (List) obj;
        Preconditions5.checkNotNullParameter(list, "lenses");
        ArrayList markedLenses = new ArrayList();
        ArrayList otherLenses = new ArrayList();
        for (Lens lens : list) {
            if (lens.leftSide) {
                markedLenses.add(lens);
            } else {
                otherLenses.add(lens);
            }
        }
        return this.lensesSource.startWith(new ActionToQueryMapper(otherLenses, markedLenses, list));
    }
}
