package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;

/**
 * Matches the catalog's pending lenses whose owner is in the given set, for removal.
 */
public final class PendingLensPredicate extends FunctionBase implements ValueMapper4 {
    public final Set owners;

    public PendingLensPredicate(Set owners) {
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
