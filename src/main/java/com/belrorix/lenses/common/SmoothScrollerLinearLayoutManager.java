/*
 * Horizontal layout manager for a carousel that also watches item touches: a down event marks the
 * list as touched, and an up or cancel event clears it. While the list is touched, the value
 * passed to y1 is scaled by the current speed factor. canScroll gates n, and each smooth scroll to
 * a position runs through a new CarouselSmoothScroller.
 */
package com.belrorix.lenses.common;

import android.content.Context;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrorix.camerakit.plugin.v1_24_1.internal.CarouselSmoothScroller;
import com.belrorix.camerakit.plugin.v1_24_1.internal.DefaultScrollSpeed;
import com.belrorix.camerakit.plugin.v1_27_0.internal.NullChecks;
import com.belrorix.camerakit.plugin.v1_24_1.internal.ScrollSpeed;

public final class SmoothScrollerLinearLayoutManager extends LinearLayoutManager implements RecyclerView.OnItemTouchListener {
    public final Context context;
    /**
     * Only onInterceptTouchEvent sets this, so it stays false unless this object also receives
     * touch events as an item touch listener.
     */
    public boolean touching;
    public ScrollSpeed speedFactor;
    public boolean canScroll;
    public boolean scrolling;

    public SmoothScrollerLinearLayoutManager(Context context) {
        super(context, 0, false);
        this.context = context;
        this.canScroll = true;
        this.speedFactor = DefaultScrollSpeed.INSTANCE;
    }

    // Scrolling is allowed only while canScroll is set.
    @Override
    public boolean n() {
        return this.canScroll && super.n();
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        NullChecks.checkParameter(rv, "rv");
        NullChecks.checkParameter(e, "e");
        // Actions 0, 1 and 3 are down, up and cancel, and any other action, such as a move, leaves
        // touching as it was.
        switch (e.getAction()) {
            case 0:
                this.touching = true;
                break;
            case 1:
            case 3:
                this.touching = false;
                break;
        }
        // Returning false never claims the gesture, so the RecyclerView keeps handling it.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        NullChecks.checkParameter(rv, "rv");
        NullChecks.checkParameter(e, "e");
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean z) {

    }

    // Scales the scroll delta by the speed factor while the list is being touched.
    @Override
    public int y1(int num, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The int cast truncates the product toward zero, e.g. 7 with a factor of 1.5 gives 10.5,
        // which becomes 10.
        return super.y1(this.touching ? (int) (num * this.speedFactor.factor()) : num, recycler, state);
    }

    // Jumps to the position with no offset.
    @Override
    public void z1(int i) {
        D2(i, 0);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        NullChecks.checkParameter(recyclerView, "recyclerView");
        NullChecks.checkParameter(state, "state");
        // Each call builds a fresh scroller and sets its target before starting it.
        CarouselSmoothScroller smoothScroller = new CarouselSmoothScroller(this.context, this, this);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
