package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

public final class ResourceColors {
    private ResourceColors() {
    }

    /** The color of a color resource, for the context's current theme. */
    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
