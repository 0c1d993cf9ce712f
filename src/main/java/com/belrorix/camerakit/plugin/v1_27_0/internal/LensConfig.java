package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/**
 * A carousel state with a lens selected, and the lenses to its right and left.
 */
public abstract class LensConfig extends BaseConfig implements LensesAvailable {
    public LensConfig(int i) {
        super(i);
    }

    public abstract NonBlankText getLensId();

    public abstract List getRightLenses();

    public abstract List getLeftLenses();

    @Override
    public final List lenses() {
        return getRightLenses();
    }

    /** The lenses to the left are the favourites. */
    @Override
    public final List favoriteLenses() {
        return getLeftLenses();
    }
}
