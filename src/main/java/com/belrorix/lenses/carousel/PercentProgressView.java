/*
 * Draws a stroked arc starting at 12 o'clock whose sweep is progress percent of a full circle. A
 * decelerating ValueAnimator moves progress forward. Stroke color, stroke width in dp and
 * animation duration come from XML attributes. animateProgress only runs while visible and only
 * moves upward; reset and any change away from VISIBLE put progress back to 0 and cancel the
 * animation.
 */
package com.belrorix.lenses.carousel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.plugin.v1_24_1.internal.ProgressUpdateListener;

public final class PercentProgressView extends View {
   public final Paint paint;
   public final RectF arcBounds;
   public final ValueAnimator progressAnimator;
   public int progress;

   public PercentProgressView(Context context, AttributeSet attributeSet) {
      this(context, attributeSet, 0);
   }

   public PercentProgressView(Context context, AttributeSet attributeSet, int defStyleAttr) {
      super(context, attributeSet, defStyleAttr);
      this.paint = new Paint();
      this.arcBounds = new RectF();
      this.progressAnimator = new ValueAnimator();
      // Needed so draw runs on a View that has no background.
      this.setWillNotDraw(false);
      TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.PercentProgressView);

      try {
         this.paint.setAntiAlias(true);
         this.paint.setStyle(Paint.Style.STROKE);
         // The default -1 is opaque white as an ARGB int.
         this.paint.setColor(attributes.getColor(R.styleable.PercentProgressView_progressColor, -1));
         // The width is in dp: the default 2 becomes 6 px at density 3.
         this.paint.setStrokeWidth(attributes.getInt(R.styleable.PercentProgressView_progressStrokeWidth, 2)
                 * context.getResources().getDisplayMetrics().density);
         this.progressAnimator.setInterpolator(new DecelerateInterpolator());
         this.progressAnimator.addUpdateListener(new ProgressUpdateListener(this));
         // Duration defaults to 300 ms.
         this.progressAnimator.setDuration((long)attributes.getInt(R.styleable.PercentProgressView_progressDuration, 300));
      } finally {
         attributes.recycle();
      }

   }

   public final void animateProgress(int target) {
      // A target at or below the current progress is ignored, so the arc never animates back; call
      // reset first to lower it.
      if (this.getVisibility() == 0) {
         int current = this.progress;
         if (target > current) {
            ValueAnimator animator = this.progressAnimator;
            if (animator != null) {
               animator.setIntValues(current, target);
            }

            animator = this.progressAnimator;
            if (animator != null) {
               animator.start();
            }
         }
      }

   }

   public final void reset() {
      this.progress = 0;
      ValueAnimator animator = this.progressAnimator;
      if (animator != null) {
         animator.cancel();
      }

   }

   @Override
   public final void draw(Canvas canvas) {
      super.draw(canvas);
      // Progress 25 gives 360 * 25 / 100 = 90 degrees, drawn clockwise from -90 (the top).
      float sweep = (float)360 * this.progress / 100;
      canvas.drawArc(this.arcBounds, -90.0F, sweep, false, this.paint);
   }

   @Override
   public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      super.onSizeChanged(width, height, oldWidth, oldHeight);
      int centerX = this.getMeasuredWidth() >> 1;
      int centerY = this.getMeasuredHeight() >> 1;
      // The radius subtracts the stroke so the line stays inside the view. A width of 100 with a 6
      // px stroke gives radius 47, spanning x from 3 to 97. Only the width sets the radius, and
      // the arc is centred on the height.
      float radius = (this.getMeasuredWidth() - this.paint.getStrokeWidth()) / 2;
      float left = this.getMeasuredWidth() / 2 - radius;
      float top = centerY;
      this.arcBounds.set(left, top - radius, (float)centerX + radius, top + radius);
   }

   @Override
   public final void onVisibilityChanged(View changedView, int visibility) {
      super.onVisibilityChanged(changedView, visibility);
      // Any state other than VISIBLE zeroes progress, so the next showing starts from an empty
      // ring.
      if (visibility != 0) {
         this.progress = 0;
         ValueAnimator animator = this.progressAnimator;
         if (animator != null) {
            animator.cancel();
         }
      }

   }
}
