/*
 * Watches touches on a source view and switches into forwarding mode when a drag leaves the view's
 * bounds plus touch slop, or when a long press fires. In forwarding mode, later events are moved
 * into the coordinates of the popup's list view and delivered to it. Subclasses supply the popup
 * and decide through canForward whether forwarding may start. Entering forwarding sends a
 * synthetic cancel to the source view and asks the parent not to intercept. Forwarding ends when
 * the list rejects an event, on up or cancel, when onForwardingTick returns false, or on detach.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /**
     * Holds the pointer id captured on down, and movement checks follow only that pointer. Detach
     * resets it to -1.
     */
    public int activePointerId;
    public boolean forwarding;
    public final float touchSlop;
    /**
     * Scratch buffer that both offset helpers overwrite with a view's screen position.
     */
    public final int[] tmpLocation = new int[2];
    public final int tapTimeout;
    public final int longPressTimeout;
    public Runnable pendingLongPressRunnable;
    public Runnable pendingTapRunnable;
    public final View view;

    public abstract boolean canForward();

    public abstract ListViewHost getPopup();

    public ForwardingTouchListener(View view) {
        this.view = view;
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        this.touchSlop = (float) ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        int tapTimeoutMillis = ViewConfiguration.getTapTimeout();
        this.tapTimeout = tapTimeoutMillis;
        // The long-press delay is the midpoint of the system long-press and tap timeouts. Example:
        // 400 ms and 100 ms give 250 ms.
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + tapTimeoutMillis) / 2;
    }

    public final void cancelPendingCallbacks() {
        Runnable runnable = this.pendingLongPressRunnable;
        if (runnable != null) {
            this.view.removeCallbacks(runnable);
        }
        Runnable runnable2 = this.pendingTapRunnable;
        if (runnable2 != null) {
            this.view.removeCallbacks(runnable2);
        }
    }

    /**
     * Coordinates are local to the view, since only its width and height are used, and slop widens
     * every side. Example: for a 100 by 50 view with slop 8, x must lie in [-8, 108) and y in [-8,
     * 58).
     */
    public static boolean isTouchInsideView(View view, float localX, float localY, float slop) {
        float right = ((float) (view.getRight() - view.getLeft())) + slop;
        float bottom = ((float) (view.getBottom() - view.getTop())) + slop;
        if (localX < (-slop) || localY < (-slop) || localX >= right || localY >= bottom) {
            return false;
        }
        return true;
    }

    public class LongPressRunnable implements Runnable {
        public void run() {
            ForwardingTouchListener.this.forwardLongPress();
        }

        public LongPressRunnable() {
        }
    }

    /**
     * Runs on each forwarded event, and returning false ends forwarding. The base version prepares
     * an attached popup and always returns true.
     */
    public boolean onForwardingTick() {
        ListViewHost popup = getPopup();
        if (popup != null && popup.isAttached()) {
            popup.prepare();
        }
        return true;
    }

    public void forwardLongPress() {
        cancelPendingCallbacks();
        View src = this.view;
        // Forwarding starts from a long press only if the view is enabled, is not long-clickable,
        // and canForward agrees.
        if (src.isEnabled() && !src.isLongClickable() && canForward()) {
            src.getParent().requestDisallowInterceptTouchEvent(true);
            // Cancel the touch stream on the source view before forwarding starts.
            long uptimeMillis = SystemClock.uptimeMillis();
            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
            src.onTouchEvent(obtain);
            obtain.recycle();
            this.forwarding = true;
        }
    }

    public final boolean onForwardingMotion(MotionEvent motionEvent) {
        ForwardTarget forwardTarget;
        View src = this.view;
        ListViewHost popup = getPopup();
        // Forwarding needs an attached popup whose list view exists and is shown; otherwise false
        // is returned and forwarding ends.
        if (popup == null || !popup.isAttached() || (forwardTarget = (ForwardTarget) popup.getListView()) == null || !forwardTarget.isShown()) {
            return false;
        }
        // A history-free copy is shifted into screen space by the source view's position, then
        // back by the target's position, so the target sees coordinates relative to itself. The
        // original event stays unchanged, and the copy is recycled.
        MotionEvent obtainNoHistory = MotionEvent.obtainNoHistory(motionEvent);
        offsetToScreen(src, obtainNoHistory);
        offsetFromScreen(forwardTarget, obtainNoHistory);
        boolean forwardTouch = forwardTarget.forwardTouch(obtainNoHistory, this.activePointerId);
        obtainNoHistory.recycle();
        int actionMasked = motionEvent.getActionMasked();
        // Up (1) and cancel (3) end forwarding even when the target accepted the event.
        if (!forwardTouch || (actionMasked == 1 || actionMasked == 3)) {
            return false;
        }
        return true;
    }

    /**
     * Handles every masked action. It returns true only when a move of the tracked pointer leaves
     * the slop-widened bounds, which is the signal to start forwarding.
     */
    public final boolean handleTouchDown(MotionEvent motionEvent) {
        View src = this.view;
        if (!src.isEnabled()) {
            return false;
        }
        switch (motionEvent.getActionMasked()) {
            case 0:
                this.activePointerId = motionEvent.getPointerId(0);
                if (this.pendingTapRunnable == null) {
                    this.pendingTapRunnable = new TapRunnable();
                }
                // Both delayed runnables are created once and reused for later gestures. The tap
                // runnable stops the parent from intercepting, and the long-press runnable may
                // start forwarding.
                src.postDelayed(this.pendingTapRunnable, (long) this.tapTimeout);
                if (this.pendingLongPressRunnable == null) {
                    this.pendingLongPressRunnable = new LongPressRunnable();
                }
                src.postDelayed(this.pendingLongPressRunnable, (long) this.longPressTimeout);
                return false;
            case 1:
            case 3:
                cancelPendingCallbacks();
                return false;
            case 2:
                int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                // A negative index means the tracked pointer is gone. Either that or a point still
                // inside the widened bounds keeps the listener waiting.
                if (findPointerIndex < 0 || isTouchInsideView(src, motionEvent.getX(findPointerIndex), motionEvent.getY(findPointerIndex), this.touchSlop)) {
                    return false;
                }
                // Leaving the bounds cancels the pending tap and long press and claims the gesture
                // from the parent.
                cancelPendingCallbacks();
                src.getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            default:
                return false;
        }
    }

    public final boolean offsetToScreen(View view, MotionEvent motionEvent) {
        int[] location = this.tmpLocation;
        view.getLocationOnScreen(location);
        motionEvent.offsetLocation((float) location[0], (float) location[1]);
        return true;
    }

    public final boolean offsetFromScreen(View view, MotionEvent motionEvent) {
        int[] location = this.tmpLocation;
        view.getLocationOnScreen(location);
        motionEvent.offsetLocation((float) (-location[0]), (float) (-location[1]));
        return true;
    }

    /**
     * Returns true while forwarding and also for the event that ends forwarding, so the view never
     * handles that event itself.
     */
    public boolean onTouch(View v, MotionEvent motionEvent) {
        boolean wasForwarding = this.forwarding;
        boolean nowForwarding;
        if (wasForwarding) {
            nowForwarding = onForwardingMotion(motionEvent) || !onForwardingTick();
        } else {
            // A new forwarding session cancels the source view's own touch handling with a
            // synthetic cancel event.
            nowForwarding = handleTouchDown(motionEvent) && canForward();
            if (nowForwarding) {
                long uptimeMillis = SystemClock.uptimeMillis();
                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                this.view.onTouchEvent(obtain);
                obtain.recycle();
            }
        }
        this.forwarding = nowForwarding;
        if (nowForwarding || wasForwarding) {
            return true;
        }
        return false;
    }

    public void onViewAttachedToWindow(View v) {
    }

    /**
     * Detaching clears the forwarding state and pointer id and removes the pending tap runnable.
     */
    public void onViewDetachedFromWindow(View v) {
        this.forwarding = false;
        this.activePointerId = -1;
        Runnable runnable = this.pendingTapRunnable;
        if (runnable != null) {
            this.view.removeCallbacks(runnable);
        }
    }

    public class TapRunnable implements Runnable {
        public void run() {
            // The parent can be null once the view is detached, hence the check.
            ViewParent parent = ForwardingTouchListener.this.view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }

        public TapRunnable() {
        }
    }
}
