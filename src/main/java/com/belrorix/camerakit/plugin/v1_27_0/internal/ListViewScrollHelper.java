/*
 * Reports whether a ListView has room to scroll vertically, judging from its visible children, and
 * scrolls it by the vertical overscroll delta. Horizontal scrolling is never reported.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.widget.ListView;

public class ListViewScrollHelper extends ViewScrollHelper {
    public final ListView listView;

    public ListViewScrollHelper(ListView listView2) {
        super(listView2);
        this.listView = listView2;
    }

    @Override
    public boolean canScrollHorizontally(int i) {
        return false;
    }

    /**
     * A positive direction asks about scrolling down, a negative one about scrolling up, and zero
     * always gives false; an empty list also gives false. Example: count 20, first visible 15, 5
     * children. No rows lie below, so scrolling down depends on whether the last child's bottom
     * exceeds the list height.
     */
    @Override
    public boolean canScrollVertically(int i) {
        ListView listView2 = this.listView;
        int count = listView2.getCount();
        if (count == 0) {
            return false;
        }
        int childCount = listView2.getChildCount();
        int firstVisiblePosition = listView2.getFirstVisiblePosition();
        int i2 = firstVisiblePosition + childCount;
        if (i > 0) {
            if (i2 < count || listView2.getChildAt(childCount - 1).getBottom() > listView2.getHeight()) {
                return true;
            }
            return false;
        } else if (i >= 0) {
            return false;
        } else {
            if (firstVisiblePosition > 0 || (childCount > 0 && listView2.getChildAt(0).getTop() < 0)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void overScroll(int i, int i2) {
        ListViewScroller.scrollBy(this.listView, i2);
    }
}
