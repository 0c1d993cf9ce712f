package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * A context with a theme (overlay) applied on top of the base context's theme.
 */
public final class ThemedContext extends ContextThemeWrapper {
    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
    }
}
