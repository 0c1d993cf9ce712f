/*
 * Pairs a list with a mutable position i that starts at 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;

public final class ListCursor {
    public int i = 0;
    public final List items;

    public ListCursor(ArrayList list) {
        this.items = list;
    }
}
