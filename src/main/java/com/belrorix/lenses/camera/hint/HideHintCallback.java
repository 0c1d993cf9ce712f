package com.belrorix.lenses.camera.hint;

import com.belrorix.camerakit.plugin.v1_27_0.internal.NoArgFunction;
import com.belrorix.camerakit.plugin.v1_27_0.internal.UnitResult;

/**
 * Hides the hint at once; posted for an auto-hiding hint shown without animation.
 */
public final class HideHintCallback implements NoArgFunction {
    public final DefaultHintView view;

    public HideHintCallback(DefaultHintView view) {
        this.view = view;
    }

    @Override
    public Object invoke() {
        view.hideHint(false);
        return UnitResult.INSTANCE;
    }
}
