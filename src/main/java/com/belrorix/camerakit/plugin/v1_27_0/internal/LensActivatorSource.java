/*
 * LensActivator.Source implementation that only holds the Observable2 given at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensActivator;

public final class LensActivatorSource implements LensActivator.Source {
    public final Observable2 lensCore;

    public LensActivatorSource(Observable2 lensCore) {
        this.lensCore = lensCore;
    }
}
