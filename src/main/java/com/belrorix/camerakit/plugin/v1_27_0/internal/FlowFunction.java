package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface FlowFunction extends ValueMapper4 {
    /** Maps a list of lenses to the list that goes on. */
    @Override
    Object map(Object lenses);
}
