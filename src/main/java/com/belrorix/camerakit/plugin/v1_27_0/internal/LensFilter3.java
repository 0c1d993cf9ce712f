/*
 * Keeps only the lenses from an input list whose id equals the lensId of the criteria, which is
 * cast to ByIdCriteria.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;

public final class LensFilter3 implements ValueMapper2 {

    public final AbstractBaseHolder3 criteria;

    public LensFilter3(final AbstractBaseHolder3 criteria) {
        this.criteria = criteria;
    }

    @Override
    public final Object apply(final Object value) {
        final Iterable lenses = (List) value;

        Preconditions5.checkNotNull(lenses, "lenses");

        final AbstractBaseHolder3 criteria = this.criteria;

        final ArrayList filtered = new ArrayList<>();
        // Input order is kept, and every lens with a matching id stays, duplicates included. The
        // criteria cast happens inside the loop, so an empty list returns an empty result without
        // it.
        for (final Object lens : lenses) {
            if (Preconditions5.areEqual(((Lens) lens).id, ((ByIdCriteria) criteria).lensId)) {
                filtered.add(lens);
            }
        }
        return filtered;
    }
}
