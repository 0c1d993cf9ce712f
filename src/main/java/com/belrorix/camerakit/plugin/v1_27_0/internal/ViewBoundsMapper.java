/*
 * Maps each unit signal to the view's current bounds in window coordinates: the left and top edges
 * from getLocationInWindow, the right and bottom edges from adding the measured width and height.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;

public final class ViewBoundsMapper implements ValueMapper2
{
  public final View view;

  public ViewBoundsMapper(View paramView) { this.view = paramView; }

  @Override
  public final Object apply(Object paramObject)
  {
    UnitValue2 unit = (UnitValue2)paramObject;

    Preconditions5.checkNotNullParameter(unit, "it");

    int[] arrayOfInt = new int[2];
    this.view.getLocationInWindow(arrayOfInt);
    // E.g. a view at (100, 200) measured 50 by 80 gives (100, 200, 150, 280).
    return new Rectangle(arrayOfInt[0], arrayOfInt[1], 
      arrayOfInt[0] + this.view.getMeasuredWidth(), 
      arrayOfInt[1] + this.view.getMeasuredHeight());
  }
}
