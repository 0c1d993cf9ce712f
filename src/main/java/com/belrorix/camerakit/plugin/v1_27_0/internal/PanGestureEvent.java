package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

/**
 * One pan step (phase 0 begin, 1 move, 2 end) with its start and current normalized positions,
 * forwarded to the core manager when run.
 */
public final class PanGestureEvent extends Lambda implements Function12 {
    public final int phase;
    public final int pointerCount;
    public final float[] start;
    public final float[] current;

    public PanGestureEvent(int phase, int pointerCount, float[] start, float[] current) {
        super(1);
        this.phase = phase;
        this.pointerCount = pointerCount;
        this.start = start;
        this.current = current;
    }

    @Override
    public final Object map(Object obj) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) obj;
        Preconditions5.checkParameter(wrapper, "$this$post");
        wrapper.processPanGesture(phase, pointerCount, start[0], start[1], current[0], current[1]);
        return Unit3.INSTANCE;
    }
}
