package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.MotionEvent;
import android.view.View;

/**
 * Scrolls a view while a touch is held near its top or bottom edge (or its left or right edge),
 * faster the closer the touch is to the edge. Subclasses say whether the view can scroll and do the
 * scrolling.
 */
public abstract class ViewScrollHelper implements View.OnTouchListener {
    /** The part of the view's size, from each edge, in which a touch scrolls. */
    public static final float EDGE_FRACTION = 0.2f;
    /** Pixels scrolled per frame right at the edge. */
    public static final int MAX_STEP = 24;

    public final View target;
    public int stepX;
    public int stepY;
    public boolean running;
    public final Runnable scroller = this::scrollStep;

    public ViewScrollHelper(View target) {
        this.target = target;
    }

    public abstract boolean canScrollHorizontally(int direction);

    public abstract boolean canScrollVertically(int direction);

    public abstract void overScroll(int deltaX, int deltaY);

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                stepX = step(event.getX(), target.getWidth());
                stepY = step(event.getY(), target.getHeight());
                if ((stepX != 0 || stepY != 0) && !running) {
                    running = true;
                    target.postOnAnimation(scroller);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stop();
                break;
            default:
                break;
        }
        return false;
    }

    /** Negative towards the start edge, positive towards the end edge, 0 in between. */
    public static int step(float position, int size) {
        float edge = size * EDGE_FRACTION;
        if (edge <= 0) {
            return 0;
        }
        if (position < edge) {
            return -Math.round(MAX_STEP * (1 - Math.max(0, position) / edge));
        }
        if (position > size - edge) {
            return Math.round(MAX_STEP * (1 - Math.max(0, size - position) / edge));
        }
        return 0;
    }

    public final void scrollStep() {
        int dx = stepX != 0 && canScrollHorizontally(stepX) ? stepX : 0;
        int dy = stepY != 0 && canScrollVertically(stepY) ? stepY : 0;
        if (!running || (dx == 0 && dy == 0)) {
            running = false;
            return;
        }
        overScroll(dx, dy);
        target.postOnAnimation(scroller);
    }

    public final void stop() {
        running = false;
        target.removeCallbacks(scroller);
    }
}
