/*
 * Applies a text shadow, read from the ShadowTextView attributes, when the view is constructed,
 * and skips this work in the layout editor.
 */
package com.belrorix.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.x;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Assertions;

public class ShadowTextView extends x {

    public ShadowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyShadowAttributes(context, attrs);
    }

    public final void applyShadowAttributes(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }
        
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ShadowTextView);
        float radius = array.getDimension(R.styleable.ShadowTextView_shadowTextView_radius, 0.0F);
        float dx = array.getDimension(R.styleable.ShadowTextView_shadowTextView_dx, 0.0F);
        float dy = array.getDimension(R.styleable.ShadowTextView_shadowTextView_dy, 0.0F);
        ColorStateList colors = array.getColorStateList(R.styleable.ShadowTextView_shadowTextView_color);
        // Without a shadow color the paint's shadow layer is cleared. Radius, dx and dy default to
        // 0 when they are absent.
        if (colors != null) {
            if (radius > 25.0F) {
                Assertions.checkParameterIsNotNull(new Object[0], "args");
                // Radius is capped at 25, so an attribute value of 30 is applied as 25.
                radius = 25.0F;
            }

            // The shadow color is the state list's color for the given state set, or the fallback
            // value when no state matches.
            this.setShadowLayer(radius, dx, dy, colors.getColorForState(new int[]{16842910}, -16777216));
        } else {
            this.getPaint().clearShadowLayer();
        }

        array.recycle();
    }
}
