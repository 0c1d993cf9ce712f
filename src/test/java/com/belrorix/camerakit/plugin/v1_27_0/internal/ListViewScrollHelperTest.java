/*
 * Checks that a list view given an adapter with two items, but never measured or laid out, reports
 * through the scroll helper that it cannot scroll up.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertFalse;

import android.widget.ArrayAdapter;
import android.widget.ListView;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListViewScrollHelperTest {

    @Test
    public void aListWithItemsButNoLayoutCannotScrollUp() {
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        list.setAdapter(new ArrayAdapter<>(RuntimeEnvironment.getApplication(), android.R.layout.simple_list_item_1,
                Arrays.asList("a", "b")));
        // A direction of -1 asks about scrolling up.
        assertFalse(new ListViewScrollHelper(list).canScrollVertically(-1));
    }
}
