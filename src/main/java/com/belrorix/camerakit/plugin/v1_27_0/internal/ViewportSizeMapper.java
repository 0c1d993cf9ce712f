/*
 * Maps a ViewGroup to an observable driven by ViewLayoutSignal and preceded by one immediate
 * UnitValue2. Each signal goes through ViewGroupMapper and then switchMap onto VisibleRectMapper.
 * That mapper receives the view, one Rect reused for the whole stream, and the default display's
 * pixel height.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;

public final class ViewportSizeMapper implements ValueMapper2 {
  /**
   * A stateless mapper, so one shared instance is enough.
   */
  public static final ViewportSizeMapper INSTANCE = new ViewportSizeMapper();

  public final Object apply(Object obj) {
    ViewGroup viewGroup = (ViewGroup) obj;
    Preconditions5.checkNotNullParameter(viewGroup, "viewGroup");
    Rect rect = new Rect();
    Context context = viewGroup.getContext();
    Preconditions5.checkNotNullExpressionValue(context, "viewGroup.context");
    // When no default display is found, the size falls back to 0 by 0, so VisibleRectMapper
    // receives a height of 0.
    Display defaultDisplay = DisplayRotationKt.getDefaultDisplay(context);
    Size size;
    if (defaultDisplay != null) {
      DisplayMetrics metrics = new DisplayMetrics();
      defaultDisplay.getMetrics(metrics);
      // Only the height is passed on; the width is unused.
      size = new Size(metrics.widthPixels, metrics.heightPixels);
    } else {
      size = new Size(0, 0);
    }
    // startWith produces a first emission at subscription, before any layout signal arrives.
    return new ViewLayoutSignal(viewGroup)
        .startWith(Observable2.just(UnitValue2.INSTANCE))
        .map(new ViewGroupMapper(viewGroup))
        .switchMap(new VisibleRectMapper(viewGroup, rect, size.height));
  }
}
