/*
 * Declares access to a ListView, its attach status, and prepare and release calls.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.widget.ListView;

public interface ListViewHost {
    ListView getListView();

    boolean isAttached();

    void prepare();

    void release();
}
