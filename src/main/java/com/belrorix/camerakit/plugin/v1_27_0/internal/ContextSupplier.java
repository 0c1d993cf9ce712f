/*
 * Each invoke call builds a new holder from the context and theme id, which are fixed at
 * construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

/**
 * Creates a {@link ContextHolder} for the context, themed when a theme resource id is given.
 */
public final class ContextSupplier extends FunctionBase implements Function02 {
    public final Integer themeResId;
    public final Context context;

    public ContextSupplier(Context context, Integer themeResId) {
        super(0);
        this.themeResId = themeResId;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context;
        Integer num = this.themeResId;
        // A null theme id returns the plain context unwrapped, while any non-null id, even 0, gets
        // a ThemedContext wrapper.
        if (num != null) {
            Context context2 = this.context;
            context = new ThemedContext(context2, num.intValue());
        } else {
            context = this.context;
        }
        return new ContextHolder(context);
    }
}
