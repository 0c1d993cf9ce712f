/*
 * Builds an array indexed by InputFrameRotationBehavior ordinal that gives USE_SCREEN_ORIENTATION
 * the value 1 and ASSUME_PORTRAIT_ORIENTATION the value 2, so a switch can branch on those
 * numbers; any other constant keeps 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

// Switch table for LensesComponent.Processor.InputFrameRotationBehavior.
public abstract class InputFrameRotationMap {
    public static final int[] $SwitchMap$com$snap$camerakit$lenses$LensesComponent$Processor$InputFrameRotationBehavior;

    static {
        int[] map = new int[LensesComponent.Processor.InputFrameRotationBehavior.values().length];
        // Each entry sits in its own try, so a constant absent at runtime (NoSuchFieldError)
        // leaves its slot at 0 instead of failing class initialisation.
        try {
            map[LensesComponent.Processor.InputFrameRotationBehavior.USE_SCREEN_ORIENTATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LensesComponent.Processor.InputFrameRotationBehavior.ASSUME_PORTRAIT_ORIENTATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$lenses$LensesComponent$Processor$InputFrameRotationBehavior = map;
    }
}
