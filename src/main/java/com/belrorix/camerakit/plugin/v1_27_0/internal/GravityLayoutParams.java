/*
 * Margin layout params extended with a gravity value. Inflated params read it from the LAYOUT
 * styleable at LAYOUT_GRAVITY, default 0, and then recycle the TypedArray. Copying another
 * GravityLayoutParams keeps its gravity, while plain LayoutParams give 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class GravityLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity;

    public GravityLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.gravity = 0;
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.LAYOUT);
        this.gravity = a.getInt(Styleables.LAYOUT_GRAVITY, 0);
        a.recycle();
    }

    public GravityLayoutParams(int width, int height) {
        super(width, height);
        // Size-only params start from this fixed nonzero default instead of 0.
        this.gravity = 8388627;
    }

    public GravityLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        this.gravity = 0;
    }

    public GravityLayoutParams(GravityLayoutParams source) {
        super(source);
        this.gravity = 0;
        this.gravity = source.gravity;
    }
}
