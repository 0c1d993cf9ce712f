/*
 * Value holder for one touch handler; equals, hashCode and toString are all derived from that
 * handler alone.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class InteractiveState extends AbstractBaseHolder5 {
    public final BinaryFunction2 touchHandler;

    public InteractiveState(BinaryFunction2 touchHandler) {
        super(0);
        Preconditions5.checkNotNull(touchHandler, "touchHandler");
        this.touchHandler = touchHandler;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be an
        // InteractiveState whose handler Preconditions5.equal accepts.
        if (this != other) {
            if (!(other instanceof InteractiveState)) {
                return false;
            }

            InteractiveState otherState = (InteractiveState) other;
            if (!Preconditions5.equal(this.touchHandler, otherState.touchHandler)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        BinaryFunction2 handler = this.touchHandler;
        // Hashes only the handler, the same field that equals compares.
        return handler.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Produces, for example, Interactive(touchHandler=h), where h is the handler's toString.
        builder.append("Interactive(touchHandler=");
        builder.append(this.touchHandler);
        builder.append(")");
        return builder.toString();
    }
}
