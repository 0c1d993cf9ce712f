package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;

public final class SetResultConsumer implements ErrorConsumer2 {

    public final LensResourceController owner;
    public SetResultConsumer(LensResourceController lensResourceController) {
        this.owner = lensResourceController;
    }

    @Override
    public final void accept(Object obj) {
        // The set's contents are ignored; any emission disposes the registry's entries (an
        // always-true predicate).
        Preconditions5.checkNotNullParameter((Set) obj, "it");
        this.owner.disposables.disposeWhen(AlwaysTruePredicate2.INSTANCE);
    }
}
