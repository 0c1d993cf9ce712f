/*
 * Mutable holder for the hints configuration: an enabled flag and an optional view. Setting a view
 * also turns hints on.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class HintsConfiguration implements LensesComponent.Hints.Configuration {
    public boolean enabled;
    public LensesComponent.Hints.View view;

    @Override
    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final LensesComponent.Hints.View getView() {
        return this.view;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void setView(LensesComponent.Hints.View view) {
        // A non-null view forces enabled to true. A null view leaves enabled as it was, and a
        // later setEnabled(false) can still switch hints off with a view set.
        this.view = view;
        if (view != null) {
            this.enabled = true;
        }
    }
}
