package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;

/**
 * The app's touch view as the target touches are dispatched to.
 */
public final class ViewToTouchTargetMapper implements ValueMapper2 {
    public static final ViewToTouchTargetMapper INSTANCE = new ViewToTouchTargetMapper();

    private ViewToTouchTargetMapper() {
    }

    @Override
    public final Object apply(Object view) {
        Preconditions5.checkNotNullParameter(view, "view");
        return (View) view;
    }
}
