/*
 * Shared base for popups that show a menu in a list. Subclasses supply the placement setters. This
 * class handles item clicks by passing the clicked MenuItem on through the menu adapter, and
 * offers static helpers to detect visible icons, unwrap header adapters and measure the widest
 * item. The callbacks c, k and i do nothing here, with k and i returning false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopup implements ListViewHost, androidx.appcompat.view.menu.g,
        AdapterView.OnItemClickListener {
    /**
     * Stored as given by setEpicenterBounds and returned by getEpicenterBounds; nothing else in
     * this class reads it.
     */
    public Rect epicenterBounds;

    @Override
    public void c(Context context, androidx.appcompat.view.menu.d menu) {
    }

    @Override
    public boolean k(androidx.appcompat.view.menu.d subMenu,
                     androidx.appcompat.view.menu.e item) {
        return false;
    }

    @Override
    public boolean i(androidx.appcompat.view.menu.d subMenu,
                    androidx.appcompat.view.menu.e item) {
        return false;
    }

    public abstract void setMenu(androidx.appcompat.view.menu.d menu);

    public abstract void setAnchorView(View anchor);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int x);

    public abstract void setVerticalOffset(int y);

    public abstract void setOnDismissListener(
            PopupWindow.OnDismissListener listener);

    public abstract void setOverlapAnchor(boolean overlapAnchor);

    /**
     * Defaults to true; subclasses that override it change the last argument onItemClick passes
     * on.
     */
    public boolean isStartAligned() {
        return true;
    }

    public void setEpicenterBounds(Rect bounds) {
        epicenterBounds = bounds;
    }

    public Rect getEpicenterBounds() {
        return epicenterBounds;
    }

    @Override  // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The parent's adapter may be a HeaderViewListAdapter, so getMenuAdapter unwraps it before
        // the cast to c.
        ListAdapter adapter = (ListAdapter) parent.getAdapter();
        androidx.appcompat.view.menu.c menuAdapter = getMenuAdapter(adapter);
        menuAdapter
                .a
                .I(
                        (MenuItem) adapter.getItem(position),
                        this,
                        isStartAligned() ? 0 : 4);
    }

    /**
     * Returns true as soon as one item is both visible and has a non-null icon; an empty menu
     * yields false.
     */
    public static boolean hasVisibleIcons(androidx.appcompat.view.menu.d menu) {
        int menuSize = menu.size();
        for (int i = 0; i < menuSize; ++i) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    public static androidx.appcompat.view.menu.c getMenuAdapter(ListAdapter listAdapter) {
        // Unwraps the header and footer wrapper so the cast reaches the adapter inside; any other
        // adapter is cast directly and throws ClassCastException if it is not a c.
        if (listAdapter instanceof HeaderViewListAdapter) {
            HeaderViewListAdapter adapter = (HeaderViewListAdapter) listAdapter;
            return (androidx.appcompat.view.menu.c) adapter.getWrappedAdapter();
        }

        return (androidx.appcompat.view.menu.c) listAdapter;
    }

    /**
     * Measures every item without constraints and returns the widest width, capped at
     * maxAllowedWidth; an empty adapter yields 0.
     */
    public static int measureContentWidth(ListAdapter listAdapter, ViewGroup parent,
                                          Context context, int maxAllowedWidth) {
        int desiredWidth = 0;
        View itemView = null;
        int itemType = 0;
        // UNSPECIFIED specs let each item report its natural size.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int count = listAdapter.getCount();

        for (int i = 0; i < count; i++) {
            int positionType = listAdapter.getItemViewType(i);
            // A view is reused only between items of the same view type; a type change discards it
            // so getView is never handed a view of another type.
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }

            // When no parent is given, one FrameLayout is made on the first item and reused for
            // the rest, so getView always receives a parent.
            if (parent == null) {
                parent = new FrameLayout(context);
            }

            itemView = listAdapter.getView(i, itemView, parent);
            itemView.measure(widthSpec, heightSpec);
            int width = itemView.getMeasuredWidth();
            // Stops early at the cap: with maxAllowedWidth 300 and widths 120 then 310, the result
            // is 300 and later items are not measured.
            if (width >= maxAllowedWidth) {
                return maxAllowedWidth;
            }

            if (width > desiredWidth) {
                desiredWidth = width;
            }
        }

        return desiredWidth;
    }
}
