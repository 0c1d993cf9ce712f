/*
 * Builds a table from RequestUpdate ordinals to the case numbers 1 to 3, so switch statements can
 * branch on the enum.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.LegalProcessor;

public abstract class RequestUpdateSwitchMap {
    // Ordinal lookup table used by switch statements over RequestUpdate.
    public static final int[] $SwitchMap$com$snap$camerakit$LegalProcessor$Input$RequestUpdate;

    static {
        int[] switchMap = new int[LegalProcessor.Input.RequestUpdate.values().length];
        // A constant missing at runtime raises NoSuchFieldError; it is ignored, so that slot stays
        // 0 and matches no case.
        try {
            switchMap[LegalProcessor.Input.RequestUpdate.NEVER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[LegalProcessor.Input.RequestUpdate.ALWAYS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[LegalProcessor.Input.RequestUpdate.WHEN_DISMISSED_OR_MISSING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$snap$camerakit$LegalProcessor$Input$RequestUpdate = switchMap;
    }
}
