/*
 * Adapts Android's Animator.AnimatorListener to four no-argument actions, one per callback, held
 * in final fields fixed at construction. Each callback null-checks the animator it receives and
 * then invokes only its matching action. The flag constructor puts a shared default instance in a
 * slot whose bit is set, and otherwise the given callback or null, and then hands all four to the
 * main constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.animation.Animator;

/**
 * {@link Animator.AnimatorListener} implementation that forwards each callback to the matching action.
 */
public final class CallbackAnimatorListener implements android.animation.Animator.AnimatorListener {
    public final Supplier2 repeatAction;
    public final Supplier2 endAction;
    public final Supplier2 cancelAction;
    public final Supplier2 startAction;

    // Kotlin default arguments: a set flag bit selects the default action for that argument.
    public CallbackAnimatorListener(AnimationEndCallback onAnimationEnd,
                                    AnimationStartCallback onAnimationStart,
                                    int flags) {
        // Bit values: 1 repeat, 2 end, 4 cancel, 8 start. For example, flags 5 (1|4) gives default
        // repeat and cancel actions, while end and start come from the arguments. Flags 15 ignores
        // both arguments.
        this(
                (flags & 1) != 0 ? UnitSupplier5.INSTANCE : null,
                (flags & 2) != 0 ? EmptyResultSupplier.INSTANCE : onAnimationEnd,
                (flags & 4) != 0 ? EmptyCancelCallback.INSTANCE : null,
                (flags & 8) != 0 ? EmptyStartCallback.INSTANCE : onAnimationStart);
    }

    /**
     * Every action is null-checked, under the name of the callback it serves, before any field is
     * assigned.
     */
    public CallbackAnimatorListener(Supplier2 repeatAction,
                                    Supplier2 endAction,
                                    Supplier2 cancelAction,
                                    Supplier2 startAction) {
        Preconditions5.checkNotNull(repeatAction, "onAnimationRepeat");
        Preconditions5.checkNotNull(endAction, "onAnimationEnd");
        Preconditions5.checkNotNull(cancelAction, "onAnimationCancel");
        Preconditions5.checkNotNull(startAction, "onAnimationStart");
        this.repeatAction = repeatAction;
        this.endAction = endAction;
        this.cancelAction = cancelAction;
        this.startAction = startAction;
    }


    @Override
    public final void onAnimationRepeat(Animator animator) {
        Preconditions5.checkNotNull(animator, "animator");
        // The animator is only null-checked and is not passed to the action, so actions cannot
        // tell which animator fired. The other three callbacks work the same way.
        repeatAction.invoke();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Preconditions5.checkNotNull(animator, "animator");
        endAction.invoke();
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Preconditions5.checkNotNull(animator, "animator");
        cancelAction.invoke();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Preconditions5.checkNotNull(animator, "animator");
        startAction.invoke();
    }
}
