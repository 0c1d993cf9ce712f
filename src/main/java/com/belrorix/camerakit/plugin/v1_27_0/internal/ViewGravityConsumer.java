/*
 * Positions a view inside a FrameLayout from a pair made of a pixel offset and a keyboard state
 * event.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import android.view.View;

public final class ViewGravityConsumer implements ErrorConsumer2 {
    public final View view;

    public ViewGravityConsumer(View view) {
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        LensOption option = (LensOption) obj;
        Preconditions5.checkNotNullParameter(option, "<name for destructuring parameter 0>");
        // The first element of the pair is used as the bottom margin.
        int intValue = ((Number) option.first).intValue();
        KeyboardStateChangedEvent keyboardStateChangedEvent = (KeyboardStateChangedEvent) option.second;
        Object layoutParams = this.view.getLayoutParams();
        Object obj2 = null;
        // Params that are not FrameLayout params are treated as absent.
        if (!(layoutParams instanceof FrameLayout.LayoutParams)) {
            layoutParams = null;
        }
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) layoutParams;
        if (layoutParams2 != null) {
            // 80 is Gravity.BOTTOM and 48 is Gravity.TOP. For example, offset 300 with the preview
            // shown pins the view to the bottom, 300 pixels up.
            if (keyboardStateChangedEvent.previewShown) {
                layoutParams2.gravity = 80;
                layoutParams2.bottomMargin = intValue;
            } else {
                layoutParams2.gravity = 48;
                layoutParams2.bottomMargin = 0;
            }
            obj2 = layoutParams2;
        }
        // setLayoutParams receives the params changed above, or null when they were not
        // FrameLayout params.
        this.view.setLayoutParams((ViewGroup.LayoutParams) obj2);
    }
}
