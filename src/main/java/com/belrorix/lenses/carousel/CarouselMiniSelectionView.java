/*
 * Frame holding a circular and a square selection indicator, which onFinishInflate looks up by ID.
 * setState switches between them with alpha animations chosen by SelectionState. HIDDEN and
 * DISABLED fade both indicators to 0 at once, while CIRCULAR and SQUARE fade only their own
 * indicator in over 100 ms. Any running animator is cancelled first, so only one transition runs
 * at a time. setSelectionVisibility toggles the two indicators between VISIBLE (0) and GONE (8).
 */
package com.belrorix.lenses.carousel;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.plugin.v1_24_1.internal.AnimatorUtils;
import com.belrorix.camerakit.plugin.v1_24_1.internal.CircularSelectionCallback;
import com.belrorix.camerakit.plugin.v1_24_1.internal.HiddenSelectionCallback;
import com.belrorix.camerakit.plugin.v1_24_1.internal.SelectionState;
import com.belrorix.camerakit.plugin.v1_24_1.internal.SquareSelectionCallback;

public final class CarouselMiniSelectionView extends FrameLayout {
   public View circularSelectionView;
   public Animator selectionAnimator;
   public View squareSelectionView;
   public SelectionState state;

   public CarouselMiniSelectionView(Context context, AttributeSet attributeSet) {
      this(context, attributeSet, 0);
   }

   public CarouselMiniSelectionView(Context context, AttributeSet attributeSet, int defStyleAttr) {
      super(context, attributeSet, defStyleAttr);
      // Starting as DISABLED makes a first setState(DISABLED) a no-op.
      this.state = SelectionState.DISABLED;
   }

   public static final void setSelectionVisibility(CarouselMiniSelectionView view, boolean circularVisible, boolean squareVisible) {
      View circular = view.circularSelectionView;
      circular.setVisibility(circularVisible ? 0 : 8);
      View square = view.squareSelectionView;
      square.setVisibility(squareVisible ? 0 : 8);
   }

   public final void setState(SelectionState newState) {
      // A repeated state returns early and doesn't restart the current animation.
      if (this.state != newState) {
         this.state = newState;
         Animator previous = this.selectionAnimator;
         if (previous != null) {
            // Cancelled before replacement so two animators never drive the same alpha.
            previous.cancel();
         }

         ObjectAnimator fadeIn;
         switch (newState) {
            case HIDDEN:
            case DISABLED: {
               AnimatorSet fadeOut = new AnimatorSet();
               Animator[] animators = new Animator[2];
               // A 0 ms duration makes both indicators vanish immediately.
               animators[0] = AnimatorUtils.fadeTo(this.circularSelectionView, 0.0F, 0L);
               animators[1] = AnimatorUtils.fadeTo(this.squareSelectionView, 0.0F, 0L);
               fadeOut.playTogether(animators);
               this.selectionAnimator = AnimatorUtils.withSetCallback(fadeOut, new HiddenSelectionCallback(this));
               break;
            }
            case CIRCULAR: {
               // Only the circular indicator is faded in here; the square one's alpha is left as
               // it was.
               fadeIn = AnimatorUtils.fadeTo(this.circularSelectionView, 1.0F, 100L);
               this.selectionAnimator = AnimatorUtils.withCallback(fadeIn, new CircularSelectionCallback(this));
               break;
            }
            case SQUARE: {
               fadeIn = AnimatorUtils.fadeTo(this.squareSelectionView, 1.0F, 100L);
               this.selectionAnimator = AnimatorUtils.withCallback(fadeIn, new SquareSelectionCallback(this));
               break;
            }
            default:
               break;
         }

         Animator current = this.selectionAnimator;
         if (current != null) {
            current.start();
         }

      }
   }

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      // Both IDs must exist in the inflated layout before setState or setSelectionVisibility is
      // called.
      View view = this.findViewById(R.id.circular_mini_selection_view);
      this.circularSelectionView = view;
      view = this.findViewById(R.id.square_mini_selection_view);
      this.squareSelectionView = view;
   }
}
