package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * While the carousel is deactivated: watches the lenses gesture view (and the app's touch view, if
 * one is set) and activates the carousel, idle with no lens, on a single tap. The returned
 * completable never completes; disposing it removes the listeners.
 */
public final class GestureResetAction implements ValueMapper2 {
    public final CameraGestureController controller;

    public GestureResetAction(CameraGestureController controller) {
        this.controller = controller;
    }

    @Override
    public final Object apply(Object gestureView) {
        View view = (View) gestureView;
        Preconditions5.checkNotNullParameter(view, "gestureView");
        View touchView = (View) this.controller.gestureFlow.invoke();
        return new Observable() {
            @Override
            protected void subscribeActual(Downstream observer) {
                Handler main = new Handler(Looper.getMainLooper());
                RunnableDisposable disposable = new RunnableDisposable(() -> main.post(() -> {
                    view.setOnTouchListener(null);
                    if (touchView != null) {
                        touchView.setOnTouchListener(null);
                    }
                }));
                observer.onSubscribe(disposable);
                main.post(() -> {
                    if (disposable.isDisposed()) {
                        return;
                    }
                    listen(view);
                    if (touchView != null) {
                        listen(touchView);
                    }
                });
            }
        };
    }

    public final void listen(View view) {
        GestureDetector detector = (GestureDetector) this.controller.gestureDetectorFactory.combine(view.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDown(MotionEvent e) {
                        return true;
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        controller.cameraUseCase.getConsumer().accept(new IdleState3(0, 0, "Carousel", 11));
                        return true;
                    }
                });
        // Events are only watched, never consumed, so other touch handling of the view still runs.
        view.setOnTouchListener((v, event) -> {
            detector.onTouchEvent(event);
            return false;
        });
    }
}
