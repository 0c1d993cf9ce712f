package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MatchingEntityPredicate implements ItemPredicate {
    public final NonBlankText $targetType;

    public MatchingEntityPredicate(NonBlankText NonBlankText) {
        this.$targetType = NonBlankText;
    }

    @Override
    public final boolean test(Object obj) {
        Lifecycle2 Lifecycle2 = (Lifecycle2) obj;
        Intrinsics2.checkNotNullParameter(Lifecycle2, "it");
        // Only LensListEvent can match, and only the key of its first lens is compared.
        return (Lifecycle2 instanceof LensListEvent) && Intrinsics2.areEqual(((LensRequest2) CollectionUtils2.first(((LensListEvent) Lifecycle2).lenses)).id, this.$targetType);
    }
}
