/*
 * Supplies lens preferences for the component: a PreferencesImpl while the lenses session is not
 * disposed, otherwise the no-op preferences.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class PreferencesProvider extends FunctionBase implements Supplier2 {

    public final LensesComponentBase preferences;

    public PreferencesProvider(LensesComponentBase preferences) {
        super(0);
        this.preferences = preferences;
    }

    @Override
    public final Object get() {
        if (!this.preferences.getLensesSession().disposed) {
            // The cast requires the component to be a DefaultLensesComponent. The implementation
            // receives the loader from provider43 and the result of CloseablesKt.addDisposables
            // for the session.
            return new PreferencesImpl((LensesLoader) ((DefaultLensesComponent) this.preferences).provider43.get(), CloseablesKt.addDisposables(this.preferences.getLensesSession()));
        }
        return LensesComponent.Preferences.Noop.INSTANCE;
    }
}
