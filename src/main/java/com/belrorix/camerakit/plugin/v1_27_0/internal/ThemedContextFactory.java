package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

/**
 * Makes a new context with the theme applied each time it is asked.
 */
public final class ThemedContextFactory extends FunctionBase implements Supplier2 {
    public final Context context;
    public final Integer themeResId;

    public ThemedContextFactory(Context context, Integer themeResId) {
        super(0);
        this.context = context;
        this.themeResId = themeResId;
    }

    @Override
    public final Object invoke() {
        return themeResId == null ? context : new ThemedContext(context, themeResId);
    }
}
