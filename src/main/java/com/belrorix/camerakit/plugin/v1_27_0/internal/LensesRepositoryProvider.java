package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class LensesRepositoryProvider extends FunctionBase implements Supplier2 {
    public final LensesComponentGraph owner;

    public LensesRepositoryProvider(LensesComponentGraph owner) {
        super(0);

        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // A disabled configuration yields the no-op repository and builds nothing else.
        if (this.owner.getConfiguration().disabled) {
            return LensesComponent.Repository.Noop.INSTANCE;
        }

        // The graph must be a DefaultLensesComponent, or this cast fails.
        DefaultLensesComponent owner = (DefaultLensesComponent)this.owner;

        return new LensRepositoryImpl2((ValueMapper4)owner.provider6.get(), CloseablesKt.fromConfig(owner.getConfiguration()));
    }
}
