/*
 * Two-argument function that takes a session state and a frame holder, checks only that neither is
 * null, and always returns the unit value, discarding both inputs.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoOpCombiner extends FunctionBase implements BinaryFunction2 {
    public static final NoOpCombiner INSTANCE = new NoOpCombiner();

    public NoOpCombiner() {
        super(2);
    }

    @Override
    public final Object combine(Object state, Object frame) {
        SessionState frame1 = (SessionState) state;
        FrameHolder frame2 = (FrameHolder) frame;
        Preconditions5.checkNotNullParameter(frame1, "<anonymous parameter 0>");
        Preconditions5.checkNotNullParameter(frame2, "<anonymous parameter 1>");
        return UnitValue2.INSTANCE;
    }
}
