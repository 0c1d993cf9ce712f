package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** Maps enum constants to the case indices used in switch statements. */
public abstract class VisibilitySwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$LensVisibility;
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$RestrictionLevel;

    static {
        int[] visibilityCases = new int[LensVisibility.values().length];
        try {
            visibilityCases[LensVisibility.PUBLIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityCases[LensVisibility.PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityCases[LensVisibility.DEV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$LensVisibility = visibilityCases;
        int[] restrictionCases = new int[RestrictionLevel.values().length];
        try {
            restrictionCases[RestrictionLevel.UNRESTRICTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            restrictionCases[RestrictionLevel.RESTRICTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$RestrictionLevel = restrictionCases;
    }
}
