/*
 * Wraps both superclass text view constructors, with and without a style attribute, so that each
 * first passes its Context through checkedContext, which asserts it is not null and returns the
 * same instance unchanged.
 */
package com.belrorix.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.x;

import com.belrorix.camerakit.plugin.v1_27_0.internal.Assertions;

public class SnapFontTextView extends x {
    public SnapFontTextView(Context context, AttributeSet attrs) {
        super(checkedContext(context), attrs);
    }

    public SnapFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(checkedContext(context), attrs, defStyleAttr);
    }

    // Runs the context check before the superclass constructor.
    private static Context checkedContext(Context context) {
        Assertions.checkParameterIsNotNull(context, "context");
        return context;
    }
}
