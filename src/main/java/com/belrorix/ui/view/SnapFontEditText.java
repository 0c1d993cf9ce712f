/*
 * Subclasses c1; its constructor passes context and attributes upward, then calls xk3.h with the
 * context and the string "context".
 */
package com.belrorix.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.belrorix.camerakit.plugin.v1_24_1.internal.c1;
import com.belrorix.camerakit.plugin.v1_24_1.internal.xk3;

public class SnapFontEditText extends c1 {
    public SnapFontEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        xk3.h(context, "context");
    }
}
