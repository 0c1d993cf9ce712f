// Stand-in for androidx.recyclerview's RecyclerView: a small working list view (adapter, view
// holders, decorations, touch scrolling and fling) for the members the code uses. Obfuscated member
// names that the code calls are kept as aliases next to the plain ones.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;
import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;

    LayoutManager layout;
    Adapter adapter;
    ItemAnimator itemAnimator;
    ChildDrawingOrderCallback childDrawingOrderCallback;
    final List<ItemDecoration> decorations = new ArrayList<>();
    final List<OnItemTouchListener> itemTouchListeners = new ArrayList<>();
    final List<OnScrollListener> scrollListeners = new ArrayList<>();
    final Recycler recycler = new Recycler(this);
    final State state = new k1.e();
    final OverScroller scroller;
    final int touchSlop;
    final int minFlingVelocity;
    final int maxFlingVelocity;
    OnItemTouchListener activeTouchListener;
    VelocityTracker velocityTracker;
    float lastX;
    float lastY;
    boolean dragging;
    boolean adapterUpdatePending;
    final Runnable flingRunnable = this::continueScroll;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(context);
        setWillNotDraw(false);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        if (layout != null) {
            layout.recyclerView = null;
        }
        layout = layoutManager;
        if (layoutManager != null) {
            // A manager that is still attached to another list is simply taken over here.
            // RecyclerView throws IllegalArgumentException in that case.
            layoutManager.recyclerView = this;
        }
        recycler.clear();
        requestLayout();
    }

    public final void v1(LayoutManager layoutManager) {
        setLayoutManager(layoutManager);
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            // Only one list is held per adapter, so notifyDataSetChanged reaches just the list the
            // adapter was set on last. The real adapter notifies every list that observes it.
            adapter.recyclerView = this;
        }
        recycler.clear();
        onAdapterChanged();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    void onAdapterChanged() {
        adapterUpdatePending = true;
        requestLayout();
    }

    /** True while an adapter change waits for the next layout. */
    public boolean hasPendingAdapterUpdates() {
        // Only setAdapter or a notify call turns this on, and layout turns it off. RecyclerView
        // also reports true until its first layout completes.
        return adapterUpdatePending;
    }

    public final boolean s0() {
        return hasPendingAdapterUpdates();
    }

    public void setItemAnimator(ItemAnimator animator) {
        itemAnimator = animator;
    }

    public final void s1(ItemAnimator animator) {
        setItemAnimator(animator);
    }

    public final void t1(ItemAnimator animator) {
        setItemAnimator(animator);
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
        invalidate();
    }

    public final void g(ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    public void removeItemDecoration(ItemDecoration decoration) {
        decorations.remove(decoration);
        requestLayout();
        invalidate();
    }

    public final void d1(ItemDecoration decoration) {
        removeItemDecoration(decoration);
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        itemTouchListeners.add(listener);
    }

    public final void i(OnItemTouchListener listener) {
        addOnItemTouchListener(listener);
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public final void j(OnScrollListener listener) {
        addOnScrollListener(listener);
    }

    public void setChildDrawingOrderCallback(ChildDrawingOrderCallback callback) {
        childDrawingOrderCallback = callback;
        setChildrenDrawingOrderEnabled(callback != null);
    }

    public final void p1(ChildDrawingOrderCallback callback) {
        setChildDrawingOrderCallback(callback);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        return childDrawingOrderCallback == null ? drawingPosition
                : childDrawingOrderCallback.onGetChildDrawingOrder(childCount, drawingPosition);
    }

    /**
     * Matches the position a holder was last bound to, even after notifyDataSetChanged. Once the
     * data set has changed, RecyclerView returns null until the next layout.
     */
    public ViewHolder findViewHolderForAdapterPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            if (holder != null && holder.position == position) {
                return holder;
            }
        }
        return null;
    }

    public ViewHolder getChildViewHolder(View child) {
        // Reads only the child's layout params. RecyclerView throws IllegalArgumentException for a
        // view whose parent is another view.
        return child == null ? null : ((LayoutParams) child.getLayoutParams()).holder;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? NO_POSITION : holder.position;
    }

    public int getMinFlingVelocity() {
        return minFlingVelocity;
    }

    public final int m0() {
        return getMinFlingVelocity();
    }

    public void scrollToPosition(int position) {
        if (layout != null) {
            stopScroll();
            layout.scrollToPosition(position);
        }
    }

    public final void o1(int position) {
        scrollToPosition(position);
    }

    public void smoothScrollToPosition(int position) {
        if (layout != null) {
            layout.smoothScrollToPosition(this, state, position);
        }
    }

    public final void B1(int position) {
        smoothScrollToPosition(position);
    }

    public void stopScroll() {
        scroller.abortAnimation();
        removeCallbacks(flingRunnable);
    }

    /** Starts a fling; false when the velocity is too low or the list can't scroll that way. */
    public boolean fling(int velocityX, int velocityY) {
        if (layout == null) {
            return false;
        }
        int vx = layout.canScrollHorizontally() && Math.abs(velocityX) >= minFlingVelocity ? velocityX : 0;
        int vy = layout.canScrollVertically() && Math.abs(velocityY) >= minFlingVelocity ? velocityY : 0;
        if (vx == 0 && vy == 0) {
            return false;
        }
        vx = Math.max(-maxFlingVelocity, Math.min(maxFlingVelocity, vx));
        vy = Math.max(-maxFlingVelocity, Math.min(maxFlingVelocity, vy));
        stopScroll();
        scroller.fling(0, 0, vx, vy, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        lastScrollX = 0;
        lastScrollY = 0;
        postOnAnimation(flingRunnable);
        return true;
    }

    public boolean Z(int velocityX, int velocityY) {
        return fling(velocityX, velocityY);
    }

    int lastScrollX;
    int lastScrollY;

    void smoothScrollBy(int dx, int dy) {
        stopScroll();
        scroller.startScroll(0, 0, dx, dy);
        lastScrollX = 0;
        lastScrollY = 0;
        postOnAnimation(flingRunnable);
    }

    void continueScroll() {
        if (!scroller.computeScrollOffset()) {
            return;
        }
        int x = scroller.getCurrX();
        int y = scroller.getCurrY();
        int dx = x - lastScrollX;
        int dy = y - lastScrollY;
        lastScrollX = x;
        lastScrollY = y;
        int[] consumed = scrollByInternal(dx, dy);
        if ((dx != 0 && consumed[0] == 0) || (dy != 0 && consumed[1] == 0)) {
            scroller.abortAnimation();
            return;
        }
        postOnAnimation(flingRunnable);
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollByInternal(x, y);
    }

    int[] scrollByInternal(int dx, int dy) {
        int[] consumed = new int[2];
        if (layout == null || adapter == null) {
            return consumed;
        }
        if (dx != 0 && layout.canScrollHorizontally()) {
            consumed[0] = layout.scrollHorizontallyBy(dx, recycler, state);
        }
        if (dy != 0 && layout.canScrollVertically()) {
            consumed[1] = layout.scrollVerticallyBy(dy, recycler, state);
        }
        if (consumed[0] != 0 || consumed[1] != 0) {
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                listener.onScrolled(this, consumed[0], consumed[1]);
            }
            invalidate();
        }
        return consumed;
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return layout == null ? 0 : layout.computeHorizontalScrollOffset(state);
    }

    @Override
    public int computeVerticalScrollOffset() {
        return layout == null ? 0 : layout.computeVerticalScrollOffset(state);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        for (OnItemTouchListener listener : new ArrayList<>(itemTouchListeners)) {
            if (listener.onInterceptTouchEvent(this, event) && event.getAction() != MotionEvent.ACTION_CANCEL) {
                activeTouchListener = listener;
                return true;
            }
        }
        trackTouch(event);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (activeTouchListener != null) {
            activeTouchListener.onTouchEvent(this, event);
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                activeTouchListener = null;
            }
            return true;
        }
        trackTouch(event);
        return layout != null && (layout.canScrollHorizontally() || layout.canScrollVertically());
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        for (OnItemTouchListener listener : itemTouchListeners) {
            listener.onRequestDisallowInterceptTouchEvent(disallow);
        }
        super.requestDisallowInterceptTouchEvent(disallow);
    }

    void trackTouch(MotionEvent event) {
        if (layout == null) {
            return;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        boolean horizontal = layout.canScrollHorizontally();
        boolean vertical = layout.canScrollVertically();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down here stops any fling but does not start a drag. When a down lands while
                // RecyclerView is settling, it takes the touch and starts dragging at once.
                stopScroll();
                lastX = event.getX();
                lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                // Only the first pointer is tracked here. RecyclerView follows the active pointer
                // id through ACTION_POINTER_DOWN and ACTION_POINTER_UP.
                float dx = lastX - event.getX();
                float dy = lastY - event.getY();
                if (!dragging && ((horizontal && Math.abs(dx) > touchSlop) || (vertical && Math.abs(dy) > touchSlop))) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // The first drag step here scrolls the full distance moved, slop included.
                    // RecyclerView takes touchSlop off that first step.
                    scrollByInternal(horizontal ? (int) dx : 0, vertical ? (int) dy : 0);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    Z(horizontal ? (int) -velocityTracker.getXVelocity() : 0, vertical ? (int) -velocityTracker.getYVelocity() : 0);
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            default:
                break;
        }
    }

    void setMeasured(int width, int height) {
        setMeasuredDimension(width, height);
    }

    void addChildInLayout(View child) {
        addViewInLayout(child, -1, child.getLayoutParams(), true);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (layout == null) {
            // Without a layout manager, an AT_MOST spec is filled to its full size here.
            // RecyclerView takes only its padding or minimum size, up to that bound.
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        layout.onMeasure(recycler, state, widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layout != null) {
            layout.layoutChildren(recycler, state);
            adapterUpdatePending = false;
            layout.onLayoutCompleted(state);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(canvas, this, state);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDrawOver(canvas, this, state);
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    /** Layout params of a child, linking it to its view holder. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder holder;
        final Rect decorInsets = new Rect();

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** Lays out and scrolls the children; LinearLayoutManager is the one used here. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public int scrollHorizontallyBy(int dx, Recycler recycler, State state) {
            return 0;
        }

        public int scrollVerticallyBy(int dy, Recycler recycler, State state) {
            return 0;
        }

        public void scrollToPosition(int position) {
        }

        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
        }

        public void startSmoothScroll(SmoothScroller smoothScroller) {
        }

        public int computeHorizontalScrollOffset(State state) {
            return 0;
        }

        public int computeVerticalScrollOffset(State state) {
            return 0;
        }

        public void onLayoutCompleted(State state) {
        }

        void onMeasure(Recycler recycler, State state, int widthSpec, int heightSpec) {
            recyclerView.setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
        }

        abstract void layoutChildren(Recycler recycler, State state);

        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }

        public int getPosition(View view) {
            return recyclerView.getChildAdapterPosition(view);
        }

        public View findViewByPosition(int position) {
            if (recyclerView == null) {
                return null;
            }
            ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        }

        public int getItemCount() {
            return recyclerView == null || recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
        }
    }

    /** Hands out views for positions, reusing detached holders of the same view type. */
    public static final class Recycler {
        final RecyclerView recyclerView;
        final SparseArray<List<ViewHolder>> pool = new SparseArray<>();

        Recycler(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        void clear() {
            pool.clear();
        }

        void recycle(ViewHolder holder) {
            List<ViewHolder> holders = pool.get(holder.itemViewType);
            if (holders == null) {
                holders = new ArrayList<>();
                pool.put(holder.itemViewType, holders);
            }
            holder.position = NO_POSITION;
            // The pool here has no size cap, and no onViewRecycled call is made. RecyclerView's
            // pool keeps five holders per view type by default and calls the adapter's
            // onViewRecycled.
            holders.add(holder);
        }

        @SuppressWarnings("unchecked")
        public View getViewForPosition(int position) {
            Adapter adapter = recyclerView.adapter;
            // A position outside the adapter's range goes straight to the adapter here.
            // RecyclerView throws IndexOutOfBoundsException first.
            int type = adapter.getItemViewType(position);
            List<ViewHolder> holders = pool.get(type);
            ViewHolder holder = holders == null || holders.isEmpty() ? null : holders.remove(holders.size() - 1);
            if (holder == null) {
                holder = adapter.onCreateViewHolder(recyclerView, type);
                holder.itemViewType = type;
            }
            holder.position = position;
            // Every call binds, since views come only from the pool. RecyclerView reuses scrapped
            // or cached views that are still valid without binding them again.
            adapter.onBindViewHolder(holder, position);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            LayoutParams params;
            if (lp instanceof LayoutParams) {
                params = (LayoutParams) lp;
            } else {
                params = lp == null ? (LayoutParams) recyclerView.generateDefaultLayoutParams() : new LayoutParams(lp);
                holder.itemView.setLayoutParams(params);
            }
            params.holder = holder;
            return holder.itemView;
        }
    }

    /** What the list knows about the current layout pass. */
    public static class State {
        public int getItemCount(RecyclerView recyclerView) {
            return recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
        }
    }

    /** Gives the list its items as view holders. */
    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.onAdapterChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            // Treated as a change to the whole data set. RecyclerView rebinds only the one item.
            notifyDataSetChanged();
        }
    }

    /** One item's view and its place in the adapter. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            // Stays the last bound position until the holder is recycled. RecyclerView gives
            // NO_POSITION once the holder is detached or invalidated by a data-set change.
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    /** Adds space around items and draws under or over them. */
    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }

        public void onDraw(Canvas canvas, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas canvas, RecyclerView parent, State state) {
        }
    }

    /** Animates item changes; none is run here, so setting null (no animations) is what the code does. */
    public abstract static class ItemAnimator {
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event);

        void onTouchEvent(RecyclerView recyclerView, MotionEvent event);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    /**
     * Only onScrolled is called here. RecyclerView also calls onScrollStateChanged as scrolling
     * moves between idle, dragging and settling.
     */
    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public interface ChildDrawingOrderCallback {
        int onGetChildDrawingOrder(int childCount, int drawingPosition);
    }

    /** Scrolls smoothly to a target position, plus the offset it gives. */
    public static class SmoothScroller {
        int targetPosition = NO_POSITION;

        public void setTargetPosition(int targetPosition) {
            this.targetPosition = targetPosition;
        }

        public int getTargetPosition() {
            return targetPosition;
        }

        /** Pixels from the list's start edge where the target item should come to rest. */
        public int getTargetOffset() {
            return 0;
        }
    }
}
