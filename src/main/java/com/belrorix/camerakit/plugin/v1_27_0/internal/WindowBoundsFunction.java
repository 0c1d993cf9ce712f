/*
 * Maps each unit input to a Rectangle built from the container's position in the window and the
 * window's visible display frame, which is written into the shared Rect on every call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.Rect;
import android.view.ViewGroup;

public final class WindowBoundsFunction implements ValueMapper2 {

  public final ViewGroup $viewContainer;
  public final Rect $outRect;
  public final int $viewBottom;

  public WindowBoundsFunction(ViewGroup view, Rect rect, int i) {
    this.$viewContainer = view;
    this.$outRect = rect;
    this.$viewBottom = i;
  }

  @Override
  public final Object apply(Object it) {
    Preconditions5.checkNotNullParameter((UnitValue2) it, "it");
    int[] iArr = new int[2];
    this.$viewContainer.getLocationInWindow(iArr);
    this.$viewContainer.getWindowVisibleDisplayFrame(this.$outRect);
    // Example: a visible frame bottom of 1800 and a container y of 200 give a top of 1600; left
    // and right come from the frame, bottom from $viewBottom.
    return new Rectangle(this.$outRect.left, this.$outRect.bottom - iArr[1],
        this.$outRect.right, this.$viewBottom);
  }
}
