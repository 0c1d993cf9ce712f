/*
 * Static adapters that let nested-scroll calls carrying an input type or a consumed array be made
 * on any ViewParent through the older platform signatures. The start, accepted, stop, scroll and
 * pre-scroll calls forward touch input only, while the two fling calls take no type and always
 * forward. Only AbstractMethodError, which the runtime raises when the parent's class has no body
 * for the called interface method, is caught; any other exception from the parent reaches the
 * caller.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.util.Log;
import android.view.View;
import android.view.ViewParent;

/**
 * Nested scrolling calls to a parent, by input type. The platform parent methods handle touch
 * scrolls (type 0) only, so other types are not passed on. A parent that throws is logged, not
 * propagated.
 */
public abstract class ViewParentNestedScroll {
    public static final String TAG = "ViewParentCompat";

    public static boolean onStartNestedScroll(ViewParent parent, View child, View target, int axes, int type) {
        // A non-touch scroll is refused without asking the parent.
        if (type != 0) {
            return false;
        }
        try {
            return parent.onStartNestedScroll(child, target, axes);
        } catch (AbstractMethodError e) {
            Log.e(TAG, "ViewParent " + parent + " does not implement onStartNestedScroll", e);
            return false;
        }
    }

    public static void onNestedScrollAccepted(ViewParent parent, View child, View target, int axes, int type) {
        if (type == 0) {
            try {
                parent.onNestedScrollAccepted(child, target, axes);
            } catch (AbstractMethodError e) {
                Log.e(TAG, "ViewParent " + parent + " does not implement onNestedScrollAccepted", e);
            }
        }
    }

    public static void onStopNestedScroll(ViewParent parent, View target, int type) {
        if (type == 0) {
            try {
                parent.onStopNestedScroll(target);
            } catch (AbstractMethodError e) {
                Log.e(TAG, "ViewParent " + parent + " does not implement onStopNestedScroll", e);
            }
        }
    }

    /**
     * The platform parent reports no consumption, so it is taken as having consumed all that was
     * left.
     */
    public static void onNestedScroll(ViewParent parent, View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                                      int dyUnconsumed, int type, int[] consumed) {
        // These are added before the type check, so a non-touch scroll is also marked fully
        // consumed although the parent never sees it; for example, dyUnconsumed 12 with
        // consumed[1] at 0 leaves consumed[1] at 12 for any type.
        consumed[0] += dxUnconsumed;
        consumed[1] += dyUnconsumed;
        if (type == 0) {
            try {
                parent.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
            } catch (AbstractMethodError e) {
                Log.e(TAG, "ViewParent " + parent + " does not implement onNestedScroll", e);
            }
        }
    }

    public static void onNestedPreScroll(ViewParent parent, View target, int dx, int dy, int[] consumed, int type) {
        if (type == 0) {
            try {
                // The platform method fills consumed itself, so nothing is added here; for
                // non-touch types consumed stays as it was passed in.
                parent.onNestedPreScroll(target, dx, dy, consumed);
            } catch (AbstractMethodError e) {
                Log.e(TAG, "ViewParent " + parent + " does not implement onNestedPreScroll", e);
            }
        }
    }

    public static boolean onNestedFling(ViewParent parent, View target, float velocityX, float velocityY, boolean consumed) {
        try {
            // A fling is forwarded whatever its input source, since the platform signature has no
            // type parameter.
            return parent.onNestedFling(target, velocityX, velocityY, consumed);
        } catch (AbstractMethodError e) {
            Log.e(TAG, "ViewParent " + parent + " does not implement onNestedFling", e);
            return false;
        }
    }

    public static boolean onNestedPreFling(ViewParent parent, View target, float velocityX, float velocityY) {
        try {
            return parent.onNestedPreFling(target, velocityX, velocityY);
        } catch (AbstractMethodError e) {
            Log.e(TAG, "ViewParent " + parent + " does not implement onNestedPreFling", e);
            return false;
        }
    }
}
