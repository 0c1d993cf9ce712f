/*
 * Builds two switch-case tables at class initialization. One is indexed by BuildVariant ordinal
 * and maps PUBLIC, PRIVATE and DEV to 1, 2 and 3; the other is indexed by AccessLevel ordinal and
 * maps UNRESTRICTED and RESTRICTED to 1 and 2. Unlisted constants keep 0, and each assignment has
 * its own try block, so a constant missing at run time leaves only its own slot at 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** Maps enum constants to the case indices used in switch statements. */
public abstract class VisibilitySwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$LensVisibility;
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$RestrictionLevel;

    static {
        int[] visibilityCases = new int[BuildVariant.values().length];
        try {
            visibilityCases[BuildVariant.PUBLIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityCases[BuildVariant.PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityCases[BuildVariant.DEV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$LensVisibility = visibilityCases;
        // Sized by the run-time count of AccessLevel constants, so every ordinal is a valid index.
        int[] restrictionCases = new int[AccessLevel.values().length];
        try {
            restrictionCases[AccessLevel.UNRESTRICTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            restrictionCases[AccessLevel.RESTRICTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$RestrictionLevel = restrictionCases;
    }
}
