/*
 * Displays a short text hint and moves it between hidden and visible states, optionally fading in
 * and out and hiding itself after a delay. accept turns each incoming hint model into a call to
 * showHint or hideHint. Both of those cancel any pending delayed hide and pass a new HintState to
 * swapState, which cancels the previous state's animator, starts the new one and records the
 * state. Visibility, alpha, text and focusability are set directly next to each state change.
 */
package com.belrorix.lenses.camera.hint;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.x;

import com.belrorix.camerakit.plugin.v1_27_0.internal.AnimatorProvider;
import com.belrorix.camerakit.plugin.v1_27_0.internal.AnimatorUtils;
import com.belrorix.camerakit.plugin.v1_27_0.internal.HiddenHintState;
import com.belrorix.camerakit.plugin.v1_27_0.internal.HintAnimatorListener;
import com.belrorix.camerakit.plugin.v1_27_0.internal.LensHintView;
import com.belrorix.camerakit.plugin.v1_27_0.internal.NoArgFunction;
import com.belrorix.camerakit.plugin.v1_27_0.internal.NonTranslatedHint;
import com.belrorix.camerakit.plugin.v1_27_0.internal.TranslatedHint;
import com.belrorix.camerakit.plugin.v1_27_0.internal.UnitResult;
import com.belrorix.camerakit.plugin.v1_27_0.internal.VisibleHintState;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DefaultHintView extends x implements LensHintView {
   /**
    * Bound to the main looper, so the delayed hide posted by showHint runs on the UI thread.
    */
   public final Handler handler = new Handler(Looper.getMainLooper());
   /**
    * Kotlin lazy: the initializer runs on the first getAccessibilityEnabled call, and that result
    * is reused afterwards.
    */
   public final Lazy accessibilityEnabled = LazyKt.lazy(new AccessibilityEnabledInitializer(this));
   public final NoArgFunction hideCallback = new HideHintCallback(this);
   // A single instance, so a pending delayed hide can be removed again
   private final Runnable hideRunnable = () -> hideCallback.invoke();
   /**
    * Starts hidden with no animator, so the first swapState has nothing to cancel.
    */
   public DefaultHintView.HintState currentState = new HiddenHintState(null, 1, null);

   public DefaultHintView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public DefaultHintView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   // Bit 0 of mask set: start from the view's current alpha
   public static ObjectAnimator createFadeOutAnimator(DefaultHintView view, float startAlpha, int mask, Object marker) {
      if ((mask & 1) != 0) {
         startAlpha = view.getAlpha();
      }

      // Duration scales with the alpha left to fade: from alpha 1.0 it is 250 ms, and from 0.4 it
      // is 100 ms.
      return AnimatorUtils.fadeOut(view, (long) (250L * startAlpha));
   }

   // Bit 0 of mask set: start from the view's current alpha
   public static ObjectAnimator createFadeInAnimator(DefaultHintView view, float startAlpha, int mask, Object marker) {
      if ((mask & 1) != 0) {
         startAlpha = view.getAlpha();
      }

      // Duration scales with the alpha still to gain: from 0 it is 250 ms, and from 0.4 it is 150
      // ms.
      return AnimatorUtils.fadeIn(view, (long) (250L * (1.0F - startAlpha)));
   }

   public final boolean getAccessibilityEnabled() {
      // Unboxes the lazily computed flag, which accept uses to decide whether transitions animate.
      return ((Boolean) this.accessibilityEnabled.getValue()).booleanValue();
   }

   public final void hideHint(boolean animated) {
      // Drops a delayed hide posted by an earlier non-animated showHint, so it cannot fire after
      // this call.
      this.handler.removeCallbacks(this.hideRunnable);
      if (animated) {
         // The fade starts from the current alpha, and its end action calls back with animated
         // false, so the view ends up gone, transparent and unfocusable once the fade completes.
         this.swapState(new HiddenHintState(AnimatorUtils.withEndAction(createFadeOutAnimator(this, 0.0F, 1, null), () -> {
            this.hideHint(false);
            return UnitResult.INSTANCE;
         })));
      } else {
         // 8 is View.GONE, so the hidden hint takes no layout space.
         this.setVisibility(8);
         this.setAlpha(0.0F);
         this.setFocusable(false);
         this.setFocusableInTouchMode(false);
         this.swapState(new HiddenHintState(null));
      }

   }

   public final void showHint(String text, boolean autoHide, boolean animated) {
      // Cancels a pending timed hide from an earlier hint, so it cannot hide this one early.
      this.handler.removeCallbacks(this.hideRunnable);
      if (animated) {
         Animator animator = this.currentState.getAnimator();
         // A running fade is cut off by snapping to hidden first; that sets alpha to 0, so the
         // fade-in built below starts from zero and lasts the full 250 ms.
         if (animator != null && animator.isRunning()) {
            this.hideHint(false);
         }

         if (autoHide) {
            AnimatorSet set = new AnimatorSet();
            Animator fadeIn = createFadeInAnimator(this, 0.0F, 1, null);
            Animator fadeOut = createFadeOutAnimator(this, 0.0F, 1, null);
            // playSequentially runs the fade-in first, and this delay then keeps the hint fully
            // shown for one second before the fade-out begins.
            fadeOut.setStartDelay(1000L);
            Animator delayedFadeOut = AnimatorUtils.addListener(fadeOut, new HintAnimatorListener(this, set));
            Animator[] animators = new Animator[]{fadeIn, delayedFadeOut};
            set.playSequentially(animators);
            animator = set;
         } else {
            animator = createFadeInAnimator(this, 0.0F, 1, null);
         }

         this.swapState(new VisibleHintState(text, animator));
      } else {
         // Without animation the hint appears at full opacity at once.
         this.setAlpha(1.0F);
         this.swapState(new VisibleHintState(text, null));
         if (autoHide) {
            // The same Runnable instance is posted, so removeCallbacks in hideHint and showHint
            // can cancel it.
            this.handler.postDelayed(this.hideRunnable, 1000L);
         }
      }

      // 0 is View.VISIBLE; the text and focus are applied on both the animated and the immediate
      // path, and the text is announced to accessibility services.
      this.setVisibility(0);
      this.setText(text);
      this.setFocusable(true);
      this.setFocusableInTouchMode(true);
      this.announceForAccessibility(text);
   }

   public final void swapState(DefaultHintView.HintState newState) {
      // The old animator is cancelled before the new one starts, so two alpha animations do not
      // run on the view together.
      Animator animator = this.currentState.getAnimator();
      if (animator != null) {
         animator.cancel();
      }

      animator = newState.getAnimator();
      if (animator != null) {
         animator.start();
      }

      this.currentState = newState;
   }

   @Override
   public void accept(Object o) {
      // Any other object throws ClassCastException. A state that is neither translated nor
      // untranslated hides the hint.
      com.belrorix.camerakit.plugin.v1_27_0.internal.HintState viewModel = (com.belrorix.camerakit.plugin.v1_27_0.internal.HintState) o;
      if (viewModel instanceof TranslatedHint) {
         TranslatedHint textModel = (TranslatedHint) viewModel;
         String text = textModel.hintTranslation;
         boolean autoHide = textModel.autoHide;
         boolean animated = true;
         // Animates only when the lazy accessibility flag is true and the model asks for
         // animation; otherwise the hint appears at once.
         if (!this.getAccessibilityEnabled() || !textModel.animated) {
            animated = false;
         }

         this.showHint(text, autoHide, animated);
      } else if (viewModel instanceof NonTranslatedHint) {
         NonTranslatedHint resourceModel = (NonTranslatedHint) viewModel;
         String hint = resourceModel.hintId.text;
         String text;
         // Looks the hint key up by name among the app's string resources; getIdentifier returns 0
         // when no such resource exists.
         int stringId = this.getResources().getIdentifier(hint, "string", this.getContext().getPackageName());
         if (stringId != 0) {
            text = this.getResources().getString(stringId);
         } else {
            // For example, key "foo" with no string resource shows "Missing translation for
            // [foo]".
            text = "Missing translation for [" + hint + "]";
         }

         boolean autoHide = resourceModel.autoHide;
         boolean animated = true;
         if (!this.getAccessibilityEnabled() || !resourceModel.animated) {
            animated = false;
         }

         this.showHint(text, autoHide, animated);
      } else {
         boolean animated = false;
         // Hiding follows the same rule: it animates only if the flag is true and the model
         // requests animation.
         if (this.getAccessibilityEnabled() && viewModel.animated) {
            animated = true;
         }

         this.hideHint(animated);
      }

   }

   /**
    * Base for hint states; through AnimatorProvider each state exposes the animator that swapState
    * cancels and starts, or null when there is none.
    */
   public abstract static class HintState implements AnimatorProvider {
      public HintState() {
      }
   }
}
