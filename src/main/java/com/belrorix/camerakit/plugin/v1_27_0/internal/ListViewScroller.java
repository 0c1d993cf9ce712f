package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.widget.ListView;

public abstract class ListViewScroller {
    /** Scrolls the list's content by y pixels. */
    public static void scrollBy(ListView listView, int y) {
        listView.scrollListBy(y);
    }
}
