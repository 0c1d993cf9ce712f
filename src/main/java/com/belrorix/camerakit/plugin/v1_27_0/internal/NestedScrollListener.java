/*
 * Callback contract for nested scrolling: start and accept calls, pre-scroll and scroll steps that
 * carry distances, and a stop, each with an int type argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;

public interface NestedScrollListener {
    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);

    boolean onStartNestedScroll(View child, View target, int axes, int type);

    void onStopNestedScroll(View target, int type);
}
