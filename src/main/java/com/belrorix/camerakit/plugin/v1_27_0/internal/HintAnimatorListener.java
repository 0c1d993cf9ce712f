package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import com.belrorix.lenses.camera.hint.DefaultHintView;

/**
 * Ends an auto-hiding hint: once its fade-out has run to the end, the view is set hidden, unless
 * another state has taken over meanwhile.
 */
public final class HintAnimatorListener extends AnimatorListenerAdapter {
    public final DefaultHintView view;
    public final AnimatorSet set;
    private boolean cancelled;

    public HintAnimatorListener(DefaultHintView view, AnimatorSet set) {
        this.view = view;
        this.set = set;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled && view.currentState.getAnimator() == set) {
            view.hideHint(false);
        }
    }
}
