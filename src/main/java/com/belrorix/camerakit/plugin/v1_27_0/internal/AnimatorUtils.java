/*
 * Static helpers that build alpha fades for a view and attach listeners to an animator, each
 * returning an animator so calls can be chained. A fade's start value is the alpha read when the
 * animator is built, not when it starts.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

public final class AnimatorUtils {
    private AnimatorUtils() {
    }

    /** Fades the view's alpha from its current value to 1. */
    public static ObjectAnimator fadeIn(View view, long duration) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, view.getAlpha(), 1.0F).setDuration(duration);
    }

    /** Fades the view's alpha from its current value to 0. */
    public static ObjectAnimator fadeOut(View view, long duration) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, view.getAlpha(), 0.0F).setDuration(duration);
    }

    /**
     * Returns the animator it was given, typed as the caller's subtype, so a listener can be added
     * inside a chain.
     */
    public static <T extends Animator> T addListener(T animator, Animator.AnimatorListener listener) {
        animator.addListener(listener);
        return animator;
    }

    /** Runs the action when the animator ends without being cancelled. */
    public static <T extends Animator> T withEndAction(T animator, kotlin.jvm.functions.Function0<?> action) {
        animator.addListener(new AnimatorListenerAdapter() {
            // One flag per attached listener, because Android still calls onAnimationEnd after
            // onAnimationCancel. The flag is never cleared, so after one cancel the action stays
            // skipped even if the animator is started again.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    action.invoke();
                }
            }
        });
        return animator;
    }
}
