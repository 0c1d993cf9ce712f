/*
 * On each incoming signal, measures how far the visible window area cuts into the bottom of a
 * container. It returns that overlap in pixels, or -1 when the hidden strip is too small to count.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.Rect;
import android.view.ViewGroup;

public final class KeyboardOffsetMapper implements ValueMapper2 {

  public final ViewGroup container;
  public final Rect visibleFrame;
  public final int screenHeight;

  public KeyboardOffsetMapper(ViewGroup container,
      Rect visibleWindowBounds,
      int windowHeight) {
    this.container = container;
    this.visibleFrame = visibleWindowBounds;
    this.screenHeight = windowHeight;
  }

  @Override
  public final Object apply(Object value) {
    // getLocationInWindow fills this array with the container's x and y in window coordinates;
    // only the y in vec[1] is used.
    int[] vec = new int[2];
    Preconditions5.checkNotNullParameter((UnitValue2) value, "");
    this.container.getLocationInWindow(vec);
    this.container.getWindowVisibleDisplayFrame(this.visibleFrame);
    // Height hidden below the visible frame. For example, screen 2000 and frame bottom 1200 give
    // 800; the ratio 0.4 exceeds 0.15, so the overlap is returned.
    int kbHeight = this.screenHeight - this.visibleFrame.bottom;
    // Only an overlap of more than 15% of the height counts; otherwise -1
    if (1.0f * kbHeight / this.screenHeight > 0.15f) {
      return this.container.getBottom() + vec[1] - this.visibleFrame.bottom;
    }
    return -1;
  }
}
