/*
 * Four-argument function singleton that builds an android Rect from left, top, right and bottom
 * Numbers. intValue truncates each one, so 1.9 becomes 1.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.Rect;

public final class RectFactory extends FunctionBase implements QuadFunction {
    public static final RectFactory INSTANCE = new RectFactory();

    public RectFactory() {
        super(4);
    }

    @Override
    public final Object invoke(Object left, Object top, Object right, Object bottom) {
        return new Rect(((Number) left).intValue(), ((Number) top).intValue(), ((Number) right).intValue(), ((Number) bottom).intValue());
    }
}
