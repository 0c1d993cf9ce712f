// Stand-in for androidx.recyclerview's LinearLayoutManager: lays the items out in one row or
// column from a pixel scroll offset. Obfuscated member names that the code calls or overrides are
// kept as aliases next to the plain ones.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public final int orientation;
    public final boolean reverseLayout;
    /** Pixels scrolled from the start of the first item. */
    int scrollOffset;
    /** Size along the orientation (with decoration insets) of each item measured so far. */
    final List<Integer> itemSizes = new ArrayList<>();
    int pendingPosition = RecyclerView.NO_POSITION;
    int pendingOffset;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL && k();
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL && k();
    }

    /** Whether scrolling along the orientation is allowed; both obfuscated hooks gate it. */
    public boolean k() {
        return n();
    }

    public boolean n() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == HORIZONTAL ? scrollBy(dx, recycler, state) : 0;
    }

    public int y1(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == VERTICAL ? scrollBy(dy, recycler, state) : 0;
    }

    int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The bound here is the summed size of every item from position 0, each measured on demand
        // by itemSize. The real LinearLayoutManager fills only the items near the edges and stops
        // where no more can be laid out.
        int max = Math.max(0, contentExtent(recycler) - visibleExtent());
        int target = Math.max(0, Math.min(max, scrollOffset + delta));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        if (consumed != 0) {
            layoutChildren(recycler, state);
        }
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        // Aligns the item's start with the start edge. The real scrollToPosition scrolls only as
        // far as it must to make the item visible.
        scrollToPositionWithOffset(position, 0);
    }

    public void z1(int position) {
        scrollToPosition(position);
    }

    /** Puts the item at position offset pixels from the start edge at the next layout. */
    public void scrollToPositionWithOffset(int position, int offset) {
        pendingPosition = position;
        pendingOffset = offset;
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    public void D2(int position, int offset) {
        scrollToPositionWithOffset(position, offset);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The whole distance to the target's start, less getTargetOffset, goes into one
        // smoothScrollBy. The real LinearLayoutManager runs a LinearSmoothScroller that scrolls
        // until the item is laid out and then brings it just into view.
        RecyclerView.SmoothScroller scroller = new RecyclerView.SmoothScroller();
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public void startSmoothScroll(RecyclerView.SmoothScroller smoothScroller) {
        if (recyclerView == null || recyclerView.adapter == null) {
            return;
        }
        int target = Math.max(0, Math.min(smoothScroller.getTargetPosition(), getItemCount() - 1));
        int delta = itemStart(target, recyclerView.recycler) - smoothScroller.getTargetOffset() - scrollOffset;
        if (orientation == HORIZONTAL) {
            recyclerView.smoothScrollBy(delta, 0);
        } else {
            recyclerView.smoothScrollBy(0, delta);
        }
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        // Both offsets here are exact pixels taken from scrollOffset. The real
        // LinearLayoutManager, with its default smooth scrollbar, estimates them from the visible
        // children and their average size.
        return orientation == HORIZONTAL ? scrollOffset : 0;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return orientation == VERTICAL ? scrollOffset : 0;
    }

    public int u(k1.e state) {
        return computeVerticalScrollOffset(state);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        Y0((k1.e) state);
    }

    public void Y0(k1.e state) {
    }

    public final int J() {
        return getChildCount();
    }

    public final View I(int index) {
        return getChildAt(index);
    }

    public final int h0(View view) {
        return getPosition(view);
    }

    public View F(int position) {
        return findViewByPosition(position);
    }

    int visibleExtent() {
        RecyclerView rv = recyclerView;
        return orientation == HORIZONTAL
                ? rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight()
                : rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom();
    }

    /** Measures the item (with its decoration insets) and returns its size along the orientation. */
    int measure(View child) {
        RecyclerView rv = recyclerView;
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        Rect insets = lp.decorInsets;
        insets.set(0, 0, 0, 0);
        Rect outRect = new Rect();
        for (RecyclerView.ItemDecoration decoration : rv.decorations) {
            // Each decoration gets the rect as the previous one left it, while RecyclerView zeroes
            // it before every getItemOffsets call. Insets are recomputed on every measure here
            // rather than cached.
            decoration.getItemOffsets(outRect, child, rv, rv.state);
            insets.left += outRect.left;
            insets.top += outRect.top;
            insets.right += outRect.right;
            insets.bottom += outRect.bottom;
        }
        int widthUsed = rv.getPaddingLeft() + rv.getPaddingRight() + insets.left + insets.right + lp.leftMargin + lp.rightMargin;
        int heightUsed = rv.getPaddingTop() + rv.getPaddingBottom() + insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
        // A MATCH_PARENT item along the scroll axis is measured with an UNSPECIFIED zero spec
        // here. The real layout manager gives it the list's own size and mode.
        int widthSpec = orientation == HORIZONTAL && lp.width == ViewGroup.LayoutParams.MATCH_PARENT
                ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                : ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(rv.getMeasuredWidth(),
                        orientation == HORIZONTAL ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY), widthUsed, lp.width);
        int heightSpec = orientation == VERTICAL && lp.height == ViewGroup.LayoutParams.MATCH_PARENT
                ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                : ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(rv.getMeasuredHeight(),
                        orientation == VERTICAL ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY), heightUsed, lp.height);
        child.measure(widthSpec, heightSpec);
        return orientation == HORIZONTAL
                ? child.getMeasuredWidth() + insets.left + insets.right + lp.leftMargin + lp.rightMargin
                : child.getMeasuredHeight() + insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
    }

    /** Size of item position, measuring items up to it that were not measured yet. */
    int itemSize(int position, RecyclerView.Recycler recycler) {
        while (itemSizes.size() <= position) {
            View view = recycler.getViewForPosition(itemSizes.size());
            itemSizes.add(measure(view));
            recycler.recycle(recyclerView.getChildViewHolder(view));
        }
        return itemSizes.get(position);
    }

    int itemStart(int position, RecyclerView.Recycler recycler) {
        int start = 0;
        for (int i = 0; i < position; i++) {
            start += itemSize(i, recycler);
        }
        return start;
    }

    int contentExtent(RecyclerView.Recycler recycler) {
        return itemStart(getItemCount(), recycler);
    }

    @Override
    void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        RecyclerView rv = recyclerView;
        int width = View.MeasureSpec.getSize(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);
        // Measured with the full size first, so items can be measured against it.
        rv.setMeasured(width, height);
        boolean wrapWidth = View.MeasureSpec.getMode(widthSpec) != View.MeasureSpec.EXACTLY;
        boolean wrapHeight = View.MeasureSpec.getMode(heightSpec) != View.MeasureSpec.EXACTLY;
        if ((wrapWidth || wrapHeight) && rv.adapter != null) {
            itemSizes.clear();
            int extent = contentExtent(recycler);
            int cross = 0;
            for (int i = 0; i < getItemCount(); i++) {
                View view = recycler.getViewForPosition(i);
                measure(view);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                cross = Math.max(cross, orientation == HORIZONTAL
                        ? view.getMeasuredHeight() + lp.decorInsets.top + lp.decorInsets.bottom + lp.topMargin + lp.bottomMargin
                        : view.getMeasuredWidth() + lp.decorInsets.left + lp.decorInsets.right + lp.leftMargin + lp.rightMargin);
                recycler.recycle(rv.getChildViewHolder(view));
            }
            int contentWidth = (orientation == HORIZONTAL ? extent : cross) + rv.getPaddingLeft() + rv.getPaddingRight();
            int contentHeight = (orientation == VERTICAL ? extent : cross) + rv.getPaddingTop() + rv.getPaddingBottom();
            if (wrapWidth) {
                width = View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.AT_MOST ? Math.min(width, contentWidth) : contentWidth;
            }
            if (wrapHeight) {
                height = View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.AT_MOST ? Math.min(height, contentHeight) : contentHeight;
            }
        }
        rv.setMeasured(width, height);
    }

    @Override
    void layoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        RecyclerView rv = recyclerView;
        for (int i = rv.getChildCount() - 1; i >= 0; i--) {
            recycler.recycle(rv.getChildViewHolder(rv.getChildAt(i)));
        }
        rv.removeAllViewsInLayout();
        // Every layout pass here drops the cached sizes and binds each visible item again. The
        // real layout manager reuses attached views that are still valid without rebinding them.
        itemSizes.clear();
        int count = getItemCount();
        if (count == 0) {
            scrollOffset = 0;
            return;
        }
        if (pendingPosition != RecyclerView.NO_POSITION) {
            scrollOffset = itemStart(Math.min(pendingPosition, count - 1), recycler) - pendingOffset;
            pendingPosition = RecyclerView.NO_POSITION;
        }
        int visible = visibleExtent();
        scrollOffset = Math.max(0, Math.min(scrollOffset, Math.max(0, contentExtent(recycler) - visible)));
        int start = 0;
        for (int position = 0; position < count && start < scrollOffset + visible; position++) {
            int size = itemSize(position, recycler);
            if (start + size > scrollOffset) {
                View child = recycler.getViewForPosition(position);
                rv.addChildInLayout(child);
                measure(child);
                layoutChild(child, start - scrollOffset);
            }
            start += size;
        }
    }

    void layoutChild(View child, int offset) {
        RecyclerView rv = recyclerView;
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        Rect insets = lp.decorInsets;
        int left;
        int top;
        if (orientation == HORIZONTAL) {
            left = reverseLayout
                    ? rv.getWidth() - rv.getPaddingRight() - offset - measure(child) + insets.left + lp.leftMargin
                    : rv.getPaddingLeft() + offset + insets.left + lp.leftMargin;
            top = rv.getPaddingTop() + insets.top + lp.topMargin;
        } else {
            left = rv.getPaddingLeft() + insets.left + lp.leftMargin;
            top = reverseLayout
                    ? rv.getHeight() - rv.getPaddingBottom() - offset - measure(child) + insets.top + lp.topMargin
                    : rv.getPaddingTop() + offset + insets.top + lp.topMargin;
        }
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
    }
}
