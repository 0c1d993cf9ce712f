package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;

public final class LensFilter implements ValueMapper2 {

    public final AbstractBaseHolder3 target;

    public LensFilter(AbstractBaseHolder3 target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Object obj2;
        ArrayList arrayList;
        Checks.checkNotNullParameter(list, "lenses");
        // Empty input returns the shared EmptyList.INSTANCE rather than a new list.
        if (!list.isEmpty()) {
            AbstractBaseHolder3 abstractBaseHolder3 = this.target;
            arrayList = new ArrayList();
            for (Object obj3 : list) {
                // Keeps, in input order, only lenses whose id equals the target's id. The target
                // must be a ByIdCriteria, or the cast fails.
                if (Checks.areEqual(((Lens) obj3).id, ((ByIdCriteria) abstractBaseHolder3).lensId)) {
                    arrayList.add(obj3);
                }
            }
            obj2 = arrayList;
        } else {
            obj2 = EmptyList.INSTANCE;
        }
        return obj2;
    }
}
