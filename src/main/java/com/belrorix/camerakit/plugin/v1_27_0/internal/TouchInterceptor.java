/*
 * Handles a touch on a view by asking the filter first; only when the filter returns false is the
 * event passed to dispatchTouchEvent on the dispatcher's view. It returns TRUE in both cases,
 * whether the filter took the event or the event was forwarded.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.MotionEvent;
import android.view.View;

public final class TouchInterceptor extends FunctionBase implements BinaryFunction2 {
    public final BinaryFunction2 touchFilter;
    public final TouchDispatchConsumer viewHolder;

    public TouchInterceptor(BinaryFunction2 touchEventFilter, TouchDispatchConsumer cameraLensTouchDispatcher) {
        super(2);
        this.touchFilter = touchEventFilter;
        this.viewHolder = cameraLensTouchDispatcher;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        View view = (View) obj;
        MotionEvent motionEvent = (MotionEvent) obj2;
        Preconditions5.checkNotNullParameter(view, "view");
        Preconditions5.checkNotNullParameter(motionEvent, "motionEvent");
        // A filter that returns null fails here with a NullPointerException when the result is
        // unboxed.
        if (!((Boolean) this.touchFilter.combine(view, motionEvent)).booleanValue()) {
            this.viewHolder.dispatchView.dispatchTouchEvent(motionEvent);
        }
        return Boolean.TRUE;
    }
}
