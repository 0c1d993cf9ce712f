/*
 * Sets the bottom margin of a view group so that it sits clear of a carousel. The input is a
 * triple: the view to adjust, a reference view group, and the carousel's top position. When the
 * position is non-negative, it measures how far the reference view's bottom edge in the window
 * lies below that position. It adds an offset that the bottom-margin config derives from the
 * view's resources, and applies the sum as the bottom margin. The adjusted view is always
 * returned, so the mapper can sit inside a stream chain.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.res.Resources;
import android.view.ViewGroup;

public final class CarouselLayoutAdjuster implements ValueMapper2 {
    public final BottomMarginObservable config;

    public CarouselLayoutAdjuster(BottomMarginObservable bottomMarginObservable) {
        this.config = bottomMarginObservable;
    }

    @Override
    public final Object apply(Object obj) {
        CacheEntryHolder du = (CacheEntryHolder) obj;
        // A null triple fails here before any cast value is used.
        Preconditions5.checkParameterIsNotNull(du, "<name for destructuring parameter 0>");
        ViewGroup viewGroup = (ViewGroup) du.first;
        ViewGroup viewGroup2 = (ViewGroup) du.second;
        Integer num = (Integer) du.third;
        Preconditions5.checkExpressionValueIsNotNull(num, "carouselTopPosition");
        // A negative carousel position skips all layout work, and the view is returned with its
        // margin unchanged.
        if (num.intValue() >= 0) {
            int[] iArr = new int[2];
            viewGroup2.getLocationInWindow(iArr);
            // Distance from the carousel top to the reference view's bottom edge. For example, a
            // window y of 1500 plus a height of 300 gives a bottom of 1800; with the carousel top
            // at 1600 this yields 200.
            int measuredHeight = (iArr[1] + viewGroup2.getMeasuredHeight()) - num.intValue();
            ValueMapper4 bottomMarginObservable = this.config.bottomOffset;
            Resources res = viewGroup.getResources();
            Preconditions5.checkExpressionValueIsNotNull(res, "viewGroup.resources");
            // Adds the resource-derived offset; continuing the example, an offset of 24 makes the
            // margin 224.
            int intValue = measuredHeight + ((Number) bottomMarginObservable.map(res)).intValue();
            ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
            // Layout params that are not MarginLayoutParams leave the margin untouched, but a
            // layout pass is still requested.
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            if (marginLayoutParams != null) {
                marginLayoutParams.bottomMargin = intValue;
            }
            viewGroup.requestLayout();
        }
        return viewGroup;
    }
}
