package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/**
 * A carousel state that offers lenses: the regular ones and the favourites.
 */
public interface LensesAvailable {
    List lenses();

    List favoriteLenses();
}
