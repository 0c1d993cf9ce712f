package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.res.Resources;

/**
 * The tinting wrapper made again from its saved state.
 */
public final class StateTintedDrawable extends TintingDrawable {
    public StateTintedDrawable(TintDrawableState state, Resources resources) {
        super(state, resources);
    }
}
