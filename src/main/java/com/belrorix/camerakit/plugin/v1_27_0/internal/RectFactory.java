package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.Rect;

public final class RectFactory extends FunctionBase implements QuadFunction {
    public static final RectFactory INSTANCE = new RectFactory();

    public RectFactory() {
        super(4);
    }

    public final Object invoke(Object left, Integer top, Integer right, Integer bottom) {
        return new Rect(((Number) left).intValue(), top.intValue(), right.intValue(), bottom.intValue());
    }
}
