/*
 * Maps a number to a LensOption that pairs the source's scheduler field with the number's int
 * value, so 7L becomes the pair of that scheduler and 7.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IntToPairMapper implements Function {

    public final FirstFrameReady source;

    public IntToPairMapper(FirstFrameReady source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object o) {
        // A non-Number input throws ClassCastException, and a fractional value is truncated, 2.9
        // giving 2.
        int intValue = ((Number) o).intValue();
        NonBlankText item = this.source.scheduler;
        Integer key = intValue;
        return new LensOption(item, key);
    }
}
