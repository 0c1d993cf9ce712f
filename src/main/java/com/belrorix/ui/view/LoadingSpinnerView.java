/*
 * Shows a SpinnerDrawable as the view background and runs its animation only while the view is
 * both shown and attached to a window. Attach, visibility and layout callbacks all go through
 * updateAnimationState. That method flips the drawable's running flag and either starts it with
 * run() or stops it with unscheduleSelf, while detaching stops it directly.
 */
package com.belrorix.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.plugin.v1_8_3.internal.ColorResources;
import com.belrorix.camerakit.plugin.v1_8_3.internal.SpinnerDrawable;

public class LoadingSpinnerView extends View {
    public SpinnerDrawable spinnerDrawable;

    public LoadingSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        TypedArray temp = context.obtainStyledAttributes(attrs, R.styleable.PausableLoadingSpinnerView);
        SpinnerDrawable drawable = new SpinnerDrawable(context);

        this.spinnerDrawable = drawable;
        setBackground(drawable);

        // The spinner color comes from the loading_spinner_color attribute and falls back to the
        // v11_gray_70 color resource. The TypedArray is recycled right after this read.
        this.spinnerDrawable.setSpinnerColor(temp.getColor(R.styleable.PausableLoadingSpinnerView_loading_spinner_color, ColorResources.getColor(context, R.color.v11_gray_70)));
        temp.recycle();
    }
    
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.updateAnimationState();
    }
    
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SpinnerDrawable drawable = this.spinnerDrawable;
        if (drawable != null && drawable.running) {
            drawable.running = false;
            drawable.unscheduleSelf(drawable);
        }
    }
    
    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        this.updateAnimationState();
    }
    
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.updateAnimationState();
    }
    
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Keeps the drawable's bounds matching the view size so it fills the whole view.
        this.spinnerDrawable.setBounds(0, 0, w, h);
    }
    
    public final void updateAnimationState() {
        // The drawable may still be null if a callback arrives before the constructor has assigned
        // it.
        if (this.spinnerDrawable == null) {
            return;
        }

        if (this.isShown() && this.isAttachedToWindow()) {
            SpinnerDrawable drawable = this.spinnerDrawable;
            // Checking running first means repeated layout or visibility callbacks do not call
            // run() a second time.
            if (!drawable.running) {
                drawable.running = true;
                drawable.run();
            }
        } else {
            SpinnerDrawable drawable = this.spinnerDrawable;
            if (drawable.running) {
                drawable.running = false;
                drawable.unscheduleSelf(drawable);
            }
        }

    }
}
