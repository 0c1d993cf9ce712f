/*
 * Maps a view to an Observable2 of its on-screen Rectangle. The observable emits one value at
 * subscription and another on each layout change callback of the view. boundsOnScreen is also
 * called directly by TextInputComponent.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;

/**
 * The composite view to its bounds on screen, emitted at once and again after each layout that
 * changes them.
 */
public final class TextInputRectMapper implements ValueMapper2 {
    public static final TextInputRectMapper INSTANCE = new TextInputRectMapper();

    private TextInputRectMapper() {
    }

    @Override
    public final Object apply(Object value) {
        View view = (View) value;
        Preconditions5.checkNotNullParameter(view, "compositeView");
        return Observable2.create(emitter -> {
            SubscriberRef subscriber = (SubscriberRef) emitter;
            View.OnLayoutChangeListener listener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight,
                    oldBottom) -> subscriber.onNext(boundsOnScreen(v));
            view.addOnLayoutChangeListener(listener);
            // On disposal, removing the listener is posted to the view's thread rather than done
            // at once.
            DisposableHelper.set(subscriber, Disposables2.fromRunnable(
                    () -> view.post(() -> view.removeOnLayoutChangeListener(listener))));
            subscriber.onNext(boundsOnScreen(view));
        });
    }

    public static Rectangle boundsOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Example: a view at screen position (10, 20) that is 100 wide and 50 high gives
        // Rectangle(10, 20, 110, 70).
        return new Rectangle(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
