/*
 * Folds events into the set of turned-on touch events. A repeating LensEvent3 is added, an
 * ErrorEvent removes every entry whose scheduler equals the error's, and any other event returns
 * the set unchanged.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Set;

public final class TouchSupportedTurnOnReducer implements BinaryFunction {
    public static final TouchSupportedTurnOnReducer INSTANCE = new TouchSupportedTurnOnReducer();

    @Override
    public final Object apply(Object first, Object second) {
        Set set = (Set) first;
        BaseConfig2 baseConfig2 = (BaseConfig2) second;
        Preconditions5.checkNotNullParameter(set, "touchSupportedTurnOn");
        Preconditions5.checkNotNullParameter(baseConfig2, "event");
        if ((baseConfig2 instanceof LensEvent3) && ((LensEvent3) baseConfig2).isRepeating()) {
            set = SetUtils.plusElement(set, baseConfig2);
        } else if (baseConfig2 instanceof ErrorEvent) {
            ArrayList arrayList = new ArrayList<>();
            for (Object next : set) {
                // Elements are cast to LensEvent3, which holds as long as the seed set contains
                // only LensEvent3, the only type added above.
                if (!Preconditions5.areEqual(((LensEvent3) next).scheduler, ((ErrorEvent) baseConfig2).scheduler)) {
                    arrayList.add(next);
                }
            }
            set = CollectionUtils2.toSet(arrayList);
        }
        return set;
    }
}
