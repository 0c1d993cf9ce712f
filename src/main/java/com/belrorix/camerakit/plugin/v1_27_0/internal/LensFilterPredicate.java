package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;

/**
 * Passes the overlay visibility once it is VISIBLE, so the overlay view is inflated only when it
 * is first shown.
 */
public final class LensFilterPredicate implements Predicate {
    public static final LensFilterPredicate INSTANCE = new LensFilterPredicate();

    @Override
    public final boolean test(Object visibility) {
        return ((Integer) visibility) == View.VISIBLE;
    }
}
