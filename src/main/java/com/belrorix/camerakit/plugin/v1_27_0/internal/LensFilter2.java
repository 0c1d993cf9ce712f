package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the lenses whose id equals the lens id of the provider, preserving their input order.
 */
public final class LensFilter2 implements ValueMapper2 {
    public final AbstractBaseHolder3 lensIdProvider;

    public LensFilter2(AbstractBaseHolder3 lensIdProvider) {
        this.lensIdProvider = lensIdProvider;
    }

    @Override
    public final Object apply(Object obj) {
        List<Lens> list = (List) obj;
        Preconditions5.checkNotNullParameter(list, "lenses");
        AbstractBaseHolder3 lensIdProvider = this.lensIdProvider;
        // A new list is always returned, so empty input, or no match, yields an empty list rather
        // than null.
        ArrayList arrayList = new ArrayList();
        for (Lens lens : list) {
            // The provider must be a ByIdCriteria, or the cast throws.
            if (Preconditions5.areEqual(lens.id, ((ByIdCriteria) lensIdProvider).lensId)) {
                arrayList.add(lens);
            }
        }
        return arrayList;
    }
}
