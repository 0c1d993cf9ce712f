package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;

/**
 * On each layout of the view, gives the view's bounds on the screen.
 */
public final class LayoutBoundsMapper implements ValueMapper2 {
    public final View view;

    public LayoutBoundsMapper(View view) {
        this.view = view;
    }

    @Override
    public final Object apply(Object layoutEvent) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rectangle(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
