/*
 * A FrameLayout that hands a copy of each touch event, made by its MotionEventCopier, to the
 * normal FrameLayout dispatch instead of the original. The copy belongs to this view alone and is
 * recycled as soon as dispatch ends.
 */
package com.belrorix.camerakit.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.belrorix.camerakit.plugin.v1_27_0.internal.MotionEventCopier;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Preconditions5;

public final class MotionEventSplitFixFrameLayout extends FrameLayout {
    /**
     * Created in the three-argument constructor, which both shorter constructors chain to, so
     * every instance has exactly one copier.
     */
    public final MotionEventCopier splitFixer;

    public MotionEventSplitFixFrameLayout(Context context) {
        this(context, null);
        Preconditions5.checkNotNullParameter(context, "context");
    }

    public MotionEventSplitFixFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Preconditions5.checkNotNullParameter(context, "context");
    }

    public MotionEventSplitFixFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Preconditions5.checkNotNullParameter(context, "context");
        splitFixer = new MotionEventCopier();
    }

    /** Dispatches a copy of the event and recycles the copy afterwards. */
    @Override
    public final boolean dispatchTouchEvent(final MotionEvent ev){
        Preconditions5.checkNotNullParameter(ev, "ev");
        MotionEvent copy = splitFixer.copyEvent(ev);
        try {
            return super.dispatchTouchEvent(copy);
        } finally {
            // Runs in finally so the copy is recycled even when a child throws; children must not
            // keep the copy after dispatch returns.
            copy.recycle();
        }
    }
}
