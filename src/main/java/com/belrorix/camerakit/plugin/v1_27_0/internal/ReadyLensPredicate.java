package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;

/**
 * Matches the catalog's ready lenses whose owner is in the given set, for removal.
 */
public final class ReadyLensPredicate extends FunctionBase implements ValueMapper4 {
    public final Set owners;

    public ReadyLensPredicate(Set owners) {
        super(1);
        this.owners = owners;
    }

    @Override
    public final Object map(Object lens) {
        Dispatcher dispatcher = (Dispatcher) lens;
        Intrinsics2.checkNotNullParameter(dispatcher, "it");
        return Boolean.valueOf(this.owners.contains(dispatcher.owner));
    }
}
