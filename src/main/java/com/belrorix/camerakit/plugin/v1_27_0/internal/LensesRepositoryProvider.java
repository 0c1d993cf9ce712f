/*
 * Supplier that returns a lens repository for the owning component, or the no-op repository once
 * the component's lenses session is disposed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class LensesRepositoryProvider extends FunctionBase implements Supplier2 {
    public final LensesComponentBase owner;

    public LensesRepositoryProvider(LensesComponentBase owner) {
        super(0);

        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Checked on every invoke, so a disposed session yields Noop even after earlier calls
        // built real repositories.
        if (this.owner.getLensesSession().disposed) {
            return LensesComponent.Repository.Noop.INSTANCE;
        }

        // The graph must be a DefaultLensesComponent, or this cast fails.
        DefaultLensesComponent owner = (DefaultLensesComponent)this.owner;

        // Each call creates a new repository from the provider6 value and the session passed
        // through CloseablesKt.addDisposables.
        return new LensRepositoryImpl2((ValueMapper4)owner.provider6.get(), CloseablesKt.addDisposables(owner.getLensesSession()));
    }
}
