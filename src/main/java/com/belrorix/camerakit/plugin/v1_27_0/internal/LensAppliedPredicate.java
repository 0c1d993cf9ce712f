/*
 * Passes a list of applied lens requests only when none of them has the id of the held lens
 * source.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.List;

final public class LensAppliedPredicate implements Predicate {
    public final LensSource lensRef;

    public LensAppliedPredicate(LensSource lensSource) {
        this.lensRef = lensSource;
    }

    @Override
    public final boolean test(Object value) {
        List applied = (List)value;
        Intrinsics.checkNotNullParameter(applied, "applied");
        LensSource currentLens = lensRef;
        // An empty list passes. Otherwise the loop stops with false at the first request whose id
        // equals the lens id, and returns true once the iterator is exhausted without a match.
        if (!applied.isEmpty()) {
            Iterator iter = applied.iterator();
            do {
                if (!iter.hasNext()) {
                    return true;
                }
            } while(!Intrinsics.areEqual(((LensRequest2) iter.next()).id, currentLens.getLensId()));
            return false;
        }
        return true;
    }
}
