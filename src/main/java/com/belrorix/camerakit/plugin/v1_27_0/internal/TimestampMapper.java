/*
 * Maps a TimedAction to an ObjectPair of the fixed source and its delay minus offset; a delay of
 * 1500 with offset 500 gives 1000, boxed as Long.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TimestampMapper implements ValueMapper2 {
    public final NonBlankText source;
    public final long offset;

    public TimestampMapper(NonBlankText source, long offset) {
        this.source = source;
        this.offset = offset;
    }

    @Override
    public final Object apply(Object it) {
        TimedAction item = (TimedAction) it;
        Preconditions5.checkNotNull(item, "it");
        NonBlankText source = this.source;
        Long delay = item.getDelayMillis() - offset;
        return new ObjectPair(source, delay);
    }
}
