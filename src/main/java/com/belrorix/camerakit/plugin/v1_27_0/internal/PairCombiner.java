/*
 * Merges a LensOption pair of rectangles into one. When the second rectangle is the
 * Rectangle.EMPTY instance (compared by reference), the first is returned unchanged. Otherwise the
 * result keeps the first rectangle's left, right and bottom and takes the second's top:
 * (0,10,100,90) with (5,40,50,60) gives (0,40,100,90).
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PairCombiner implements Function {
    public static final PairCombiner INSTANCE = new PairCombiner();

    @Override
    public final Object apply(Object o) {
        LensOption it = (LensOption) o;
        Intrinsics2.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        final Rectangle t = (Rectangle) it.first;
        final Rectangle result = (Rectangle) it.second;
        return result == Rectangle.EMPTY ? t : new Rectangle(t.left, result.top, t.right, t.bottom);
    }
}
