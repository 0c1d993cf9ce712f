/*
 * Carries a View's part in nested scrolling: it finds and remembers an ancestor that accepts a
 * nested scroll, in separate slots for type 0 (touchParent) and type 1 (nonTouchParent), and
 * forwards pre-scroll, scroll and fling events to it through ViewParentNestedScroll.
 * startNestedScroll must succeed before the dispatch methods act, since each looks up the stored
 * parent for its type and returns false when none is set; stopNestedScroll clears the slot. Window
 * offsets report how far the view moved while the parent handled an event.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;
import android.view.ViewParent;

public class NestedScrollingHelper {
    public ViewParent nonTouchParent;
    public boolean nestedScrollingEnabled;
    public final View view;
    public ViewParent touchParent;
    /**
     * Scratch array used when callers pass no consumed array; created on first need.
     */
    public int[] tempNestedScrollConsumed;

    public NestedScrollingHelper(View view) {
        this.view = view;
    }

    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        // Flings always go to the type-0 parent.
        if (isNestedScrollingEnabled()) {
            ViewParent parent = getNestedScrollingParent(0);
            if (parent != null) {
                return ViewParentNestedScroll.onNestedFling(parent, view, velocityX, velocityY, consumed);
            }
        }

        return false;
    }

    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        if (isNestedScrollingEnabled()) {
            ViewParent parent = getNestedScrollingParent(0);
            if (parent != null) {
                return ViewParentNestedScroll.onNestedPreFling(parent, view, velocityX, velocityY);
            }
        }

        return false;
    }

    public boolean dispatchNestedPreScroll(
            int dx,
            int dy,
            int[] consumed,
            int[] offsetInWindow,
            int type) {
        if (isNestedScrollingEnabled()) {
            ViewParent parent = getNestedScrollingParent(type);
            if (parent == null) {
                return false;
            } else if (dx == 0 && dy == 0) {
                if (offsetInWindow != null) {
                    offsetInWindow[0] = 0;
                    offsetInWindow[1] = 0;
                }

                return false;
            } else {
                int startX = 0;
                int startY = 0;
                if (offsetInWindow != null) {
                    // Window position is read before and after the parent call; the difference is
                    // how far the view moved. Example: at (0,100) before and (0,70) after,
                    // offsetInWindow becomes (0,-30).
                    view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }

                if (consumed == null) {
                    // Shared scratch array, so its contents hold only until the next dispatch.
                    consumed = getTempNestedScrollConsumed();
                }

                // Cleared so the return test below sees only what the parent consumed in this
                // call.
                consumed[0] = 0;
                consumed[1] = 0;
                ViewParentNestedScroll.onNestedPreScroll(parent, view, dx, dy, consumed, type);
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startX;
                    offsetInWindow[1] -= startY;
                }

                return consumed[0] != 0 || consumed[1] != 0;
            }
        } else {
            return false;
        }
    }

    public void dispatchNestedScrollWithType(
            int dxConsumed,
            int dyConsumed,
            int dxUnconsumed,
            int dyUnconsumed,
            int[] offsetInWindow,
            int type,
            int[] consumed) {
        dispatchNestedScrollInternal(
                dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed,
                offsetInWindow,
                type,
                consumed);
    }

    public boolean dispatchNestedScroll(
            int dxConsumed,
            int dyConsumed,
            int dxUnconsumed,
            int dyUnconsumed,
            int[] offsetInWindow) {
        // This form always dispatches as type 0 with no consumed array.
        return dispatchNestedScrollInternal(
                dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed,
                offsetInWindow,
                0,
                null);
    }

    public final boolean dispatchNestedScrollInternal(
            int dxConsumed,
            int dyConsumed,
            int dxUnconsumed,
            int dyUnconsumed,
            int[] offsetInWindow,
            int type,
            int[] consumed) {
        if (isNestedScrollingEnabled()) {
            ViewParent parent = getNestedScrollingParent(type);
            if (parent == null) {
                return false;
            } else if (dxConsumed == 0
                       && dyConsumed == 0
                       && dxUnconsumed == 0
                       && dyUnconsumed == 0) {
                if (offsetInWindow != null) {
                    offsetInWindow[0] = 0;
                    offsetInWindow[1] = 0;
                }

                return false;
            } else {
                int startX = 0;
                int startY = 0;
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }

                if (consumed == null) {
                    // Only the scratch array is zeroed here; a caller-supplied consumed array is
                    // passed on with its current contents.
                    consumed = getTempNestedScrollConsumed();
                    consumed[0] = 0;
                    consumed[1] = 0;
                }

                ViewParentNestedScroll.onNestedScroll(
                        parent,
                        view,
                        dxConsumed,
                        dyConsumed,
                        dxUnconsumed,
                        dyUnconsumed,
                        type,
                        consumed);
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startX;
                    offsetInWindow[1] -= startY;
                }

                // Returns true whenever a parent received the event, whether or not it used any of
                // the distance.
                return true;
            }
        } else {
            return false;
        }
    }

    public final ViewParent getNestedScrollingParent(int type) {
        // Types other than 0 and 1 have no slot, so every call for them behaves as if no parent
        // exists.
        switch (type) {
            case 0: return touchParent;
            case 1: return nonTouchParent;
            default:
                return null;
        }
    }

    public final int[] getTempNestedScrollConsumed() {
        if (tempNestedScrollConsumed == null) {
            tempNestedScrollConsumed = new int[2];
        }

        return tempNestedScrollConsumed;
    }

    public boolean hasNestedScrollingParent(int type) {
        return getNestedScrollingParent(type) != null;
    }

    public boolean isNestedScrollingEnabled() {
        return nestedScrollingEnabled;
    }

    public void setNestedScrollingEnabled(boolean enabled) {
        // If currently enabled, any nested scroll on the view is stopped before the flag changes,
        // even when enabled is true again.
        if (nestedScrollingEnabled) {
            ViewSupport.stopNestedScroll(view);
        }

        nestedScrollingEnabled = enabled;
    }

    public final void setNestedScrollingParent(int type, ViewParent parent) {
        // Other types are ignored, so no parent is ever stored for them.
        switch (type) {
            case 0:
                touchParent = parent;
                break;
            case 1:
                nonTouchParent = parent;
        }
    }

    public boolean startNestedScroll(int axes, int type) {
        // An existing parent for this type counts as success without asking the ancestors again.
        if (hasNestedScrollingParent(type)) {
            return true;
        } else if (isNestedScrollingEnabled()) {
            ViewParent p = view.getParent();
            View child = view;

            // Walks up the ancestors, passing as child the direct child on the path to view; the
            // first that agrees becomes this type's parent and is told the scroll was accepted.
            for (; p != null; p = p.getParent()) {
                if (ViewParentNestedScroll.onStartNestedScroll(p, child, view, axes, type)) {
                    setNestedScrollingParent(type, p);
                    ViewParentNestedScroll.onNestedScrollAccepted(p, child, view, axes, type);
                    return true;
                }

                // Only View ancestors advance child; a non-View parent leaves the previous child
                // in place.
                if (p instanceof View) {
                    child = (View) p;
                }
            }

            return false;
        } else {
            return false;
        }
    }

    public void stopNestedScroll(int type) {
        ViewParent parentView = getNestedScrollingParent(type);
        if (parentView != null) {
            // The parent is told before its slot is cleared; with none set, stopping does nothing.
            ViewParentNestedScroll.onStopNestedScroll(parentView, view, type);
            setNestedScrollingParent(type, null);
        }
    }
}
