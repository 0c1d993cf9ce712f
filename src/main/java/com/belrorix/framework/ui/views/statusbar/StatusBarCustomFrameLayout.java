/*
 * A frame layout that can pad itself for the status bar and that always grows its measured height
 * by the status bar height. When the topPaddingStatusBar XML attribute is true, the constructor
 * prepares StatusBarHelper and then applies StatusBarPadding to this view. Measuring adds the
 * height reported by StatusBarPadding whether or not that attribute was set.
 */
package com.belrorix.framework.ui.views.statusbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.plugin.v1_8_3.internal.StatusBarHelper;
import com.belrorix.camerakit.plugin.v1_8_3.internal.StatusBarPadding;

/**
 * A {@link FrameLayout} which can optionally apply top padding for the Android status bar and
 * extends its measured height by the status bar height.
 */
public class StatusBarCustomFrameLayout extends FrameLayout {

  public StatusBarCustomFrameLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StatusBarCustomFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    boolean topPaddingStatusBar = false;
    // With no attrs, the flag stays false and no padding is applied.
    if (attrs != null) {
      TypedArray value =
          getContext()
              .getTheme()
              .obtainStyledAttributes(
            attrs, R.styleable.StatusBarCustomFrameLayout, 0, 0);
      try {
        topPaddingStatusBar = value.getBoolean(R.styleable.StatusBarCustomFrameLayout_topPaddingStatusBar, false);
      } finally {
        // Recycling in finally releases the TypedArray even if reading fails.
        value.recycle();
      }
    }

    if (topPaddingStatusBar) {
      StatusBarHelper.prepare();
      StatusBarPadding.INSTANCE.applyTo(this);
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int statusBarHeight = StatusBarPadding.INSTANCE.getStatusBarHeight();
    // Example: a parent spec of AT_MOST 600 with a 24 px status bar becomes EXACTLY 624, so the
    // parent's original mode is dropped.
    heightMeasureSpec =
        MeasureSpec.makeMeasureSpec(
            MeasureSpec.getSize(heightMeasureSpec) + statusBarHeight, MeasureSpec.EXACTLY);
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // After the children are measured, the height is set to the extended size, while the width and
    // its state are kept.
    setMeasuredDimension(getMeasuredWidthAndState(), MeasureSpec.getSize(heightMeasureSpec));
  }
}
