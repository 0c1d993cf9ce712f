package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class PreferencesProvider extends FunctionBase implements Supplier2 {

    public final LensesComponentGraph preferences;

    public PreferencesProvider(LensesComponentGraph preferences) {
        super(0);
        this.preferences = preferences;
    }

    @Override
    public final Object get() {
        if (!this.preferences.getDisposables().disposed) {
            return new PreferencesImpl((Scheduler) ((DefaultLensesComponent) this.preferences).provider43.get(), CloseablesKt.asDisposables(this.preferences.getDisposables()));
        }
        return LensesComponent.Preferences.Noop.INSTANCE;
    }
}
