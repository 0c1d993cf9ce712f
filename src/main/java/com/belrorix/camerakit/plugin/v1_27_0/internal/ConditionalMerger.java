/*
 * When the Boolean flag is true, turns a StreamingState into a new NotStreamingState with the same
 * camera facing. Any other state, or a false flag, returns the input state object unchanged.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConditionalMerger implements BinaryFunction {

    @Override
    public final Object apply(Object flag, Object state) {
        Preconditions5.checkValueNotNull(flag, "");
        Preconditions5.checkValueNotNull(state, "");
        AbstractEmptyBase3 item = (AbstractEmptyBase3) state;
        boolean booleanValue = ((Boolean) flag).booleanValue();
        return booleanValue && (item instanceof StreamingState) ? new NotStreamingState(((StreamingState) item).getCameraFacing()) : item;
    }
}
