package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.res.Resources;
import com.belrorix.camerakit.R;

/**
 * Gives, from the resources, the extra space between the carousel and the widgets above it.
 */
public final class BottomOffsetFunctions implements Function12 {
    public static final BottomOffsetFunctions DEFAULT = new BottomOffsetFunctions();

    @Override
    public final Object map(Object resources) {
        return ((Resources) resources).getDimensionPixelSize(R.dimen.camera_kit_camera_lenses_carousel_widget_margin);
    }
}
