/*
 * Touch listener that turns scroll gestures into a subscription to the view stream, switch-mapped
 * through ImageResizeFunction. It keeps that subscription in an atomic holder so only one runs at
 * a time. getDisposable clears the holder, and the other gesture callbacks do nothing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.MotionEvent;

public final class TouchEventHandler implements TouchListener, TrackSource {

      public final Observable2 view;
      public final AtomicDisposable2 event;

      public TouchEventHandler(Observable2 view) {
            this.view = view;
            this.event = new AtomicDisposable2(EmptyQueueDisposable.INSTANCE);
      }

      @Override
      public final void onCancel() {
      }

      @Override
      public final Observable2 getConfig() {
            return FlowableConverter.toObservable(this);
      }

      @Override
      public final Disposable2 getDisposable() {
            AtomicDisposable2 event = this.event;
            // Clears the held subscription through DisposableHelper before handing out the holder.
            DisposableHelper.set(event.disposableRef, null);
            return event;
      }

      @Override
      public final void onDown() {
      }

      @Override
      public final void onLongPress() {
      }

      @Override
      public final void onDoubleTap() {
      }

      @Override
      public final void onTouchEvent(MotionEvent event) {
            Preconditions5.checkNotNull(event, "event");
      }

      @Override
      public final void onUp() {
      }

      @Override
      public final boolean onScroll(float x, float y) {
            Disposable2 current = (Disposable2) this.event.disposableRef.get();
            // A DISPOSED marker is swapped for EmptyQueueDisposable.INSTANCE before the check, and
            // an empty slot counts as finished.
            if (current == DisposableHelper.DISPOSED) {
                  current = EmptyQueueDisposable.INSTANCE;
            }

            boolean disposed = current == null || current.isDisposed();

            // a running subscription is kept; a new one starts only once it is disposed
            if (!disposed) {
                  return false;
            }
            AtomicDisposable2 event = this.event;
            // The scroll position is captured in ImageResizeFunction; the result is always false,
            // so the scroll is never reported as consumed.
            Disposable2 subscription = this.view.switchMapCompletable(new ImageResizeFunction(x, y)).subscribe();
            DisposableHelper.set(event.disposableRef, subscription);
            return false;
      }
}
