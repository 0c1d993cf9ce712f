package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

/**
 * Builds the ViewInflater of the lenses views: the context themed with the given overlay, or the
 * context as it is when no theme is given.
 */
public final class ThemedLayoutInflaterProvider implements Supplier2 {
    public final Context context;
    public final Integer themeResId;

    public ThemedLayoutInflaterProvider(Context context, Integer themeResId) {
        Preconditions5.checkNotNullParameter(context, "context");
        this.context = context;
        this.themeResId = themeResId;
    }

    @Override
    public final Object invoke() {
        Context themed = this.themeResId != null ? new ContextThemeWrapper(this.context, this.themeResId) : this.context;
        return new ViewInflater(LayoutInflater.from(themed));
    }
}
