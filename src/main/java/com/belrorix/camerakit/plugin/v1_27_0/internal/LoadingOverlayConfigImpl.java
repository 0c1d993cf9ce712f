package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

/**
 * Starts enabled: the default loading overlay view of the lenses layout is shown while a lens
 * loads unless the app turns it off.
 */
public final class LoadingOverlayConfigImpl implements LensesComponent.LoadingOverlay.Configuration {
    public boolean enabled = true;

    @Override
    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
