/*
 * Subclass of LinearLayoutManager that, after the superclass Y0 step, records each child view's
 * current height in a public map keyed by the value h0 returns for that view. This class only adds
 * or overwrites entries and never removes any, so heights stay for keys no longer among the
 * children.
 */
package com.belrorix.ui.view.recycler;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.k1;

import com.belrorix.camerakit.plugin.v1_27_0.internal.Assertions;
import com.belrorix.camerakit.plugin.v1_8_3.internal.ViewExtensions;

public class NonUniformHeightLayoutManager extends LinearLayoutManager {
    /** Height of each child as last laid out, by adapter position. */
    public final Map<Integer, Integer> childHeights = new HashMap<>();

    @Override
    public void Y0(k1.e state) {
        // The superclass step runs first, so heights are read once it has finished.
        super.Y0(state);
        int numOfChildren = J();
        // Zero or fewer children from J() leaves the map unchanged.
        if (numOfChildren <= 0) {
            return;
        }

        for (int i = 0; i < numOfChildren; i++) {
            View view = I(i);
            // Null views are skipped; a repeated key keeps the last height read.
            if (view != null) {
                childHeights.put(h0(view), view.getHeight());
            }
        }
    }

    @Override
    public int u(k1.e state) {
        Assertions.checkNotNullParameter(state, "state");
        // With no children this returns 0 before reading I(0).
        if (J() == 0) return 0;
        View firstChild = I(0);
        Assertions.checkNotNull(firstChild);
        h0(firstChild);
        Assertions.checkNotNullParameter(firstChild, "<this>");
        ViewExtensions.paddingVertical(firstChild);
        firstChild.getPaddingTop();
        Assertions.checkNotNullParameter(null, "<this>");
        ViewExtensions.paddingVertical(null);
        throw null;
    }

    protected NonUniformHeightLayoutManager() {
        // Passes a null Context, orientation 0 (LinearLayoutManager.HORIZONTAL) and no reversed
        // layout.
        super(null, 0, false);
    }
}
