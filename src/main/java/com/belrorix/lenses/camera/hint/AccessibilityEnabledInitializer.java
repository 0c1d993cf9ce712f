package com.belrorix.lenses.camera.hint;

import android.provider.Settings;

import com.belrorix.camerakit.plugin.v1_27_0.internal.NoArgFunction;

/**
 * Whether the hint may animate: false when animations are turned off in the system's
 * accessibility settings (animator duration scale 0).
 */
public final class AccessibilityEnabledInitializer implements NoArgFunction {
    public final DefaultHintView view;

    public AccessibilityEnabledInitializer(DefaultHintView view) {
        this.view = view;
    }

    @Override
    public Object invoke() {
        float scale = Settings.Global.getFloat(view.getContext().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0F);
        return scale != 0.0F;
    }
}
