package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LiveFilterPredicate implements Predicate {

    public final LensCatalog owner;

    public LiveFilterPredicate(LensCatalog owner) {
        this.owner = owner;
    }

    /**
     * Rejects TimedAction events whose scheduler is in activeLensIds, FiltersRemoved, and the
     * ZeroArityFunction singleton. Everything else passes.
     */
    @Override
    public final boolean test(Object obj) {
        BaseConfig2 event = (BaseConfig2) obj;
        Intrinsics2.checkNotNullParameter(event, "it");
        return !(event instanceof TimedAction
                && this.owner.activeLensIds.contains(((TimedAction) event).scheduler))
                && !(event instanceof FiltersRemoved)
                && event != ZeroArityFunction.INSTANCE;
    }
}
