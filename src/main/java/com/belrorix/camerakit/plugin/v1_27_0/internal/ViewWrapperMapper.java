/*
 * Shared stateless mapper that wraps each incoming Android View in a new ViewWrapper; input that
 * is not a View fails the cast.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;

public final class ViewWrapperMapper implements MapFunction {

    public static final ViewWrapperMapper INSTANCE = new ViewWrapperMapper();

    @Override
    public final Object apply(Object o) {
        View it = (View) o;
        Checks.checkNotNullParameter(it, "it");
        return new ViewWrapper(it);
    }

}
