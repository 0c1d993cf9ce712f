package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MatchingEntityPredicate implements ItemPredicate {
    public final NonBlankText $targetType;

    public MatchingEntityPredicate(NonBlankText NonBlankText) {
        this.$targetType = NonBlankText;
    }

    @Override
    public final boolean test(Object obj) {
        BaseConfig2 Lifecycle2 = (BaseConfig2) obj;
        Intrinsics2.checkNotNullParameter(Lifecycle2, "it");
        // Only LensInitiation can match, and only the key of its first lens is compared.
        return (Lifecycle2 instanceof LensInitiation) && Intrinsics2.areEqual(((LensRequest2) CollectionUtils2.first(((LensInitiation) Lifecycle2).requests)).id, this.$targetType);
    }
}
