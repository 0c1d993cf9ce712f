/*
 * On invoke, builds the message for a duration in microseconds that exceeds the range's maximum;
 * for example, 1500 against a maximum of 1000 gives "The 1500us is out of the defined maximum
 * duration 1000us".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DurationOutOfRangeMessage extends LambdaBase implements NoArgFunction {
    public final long durationUs;
    public final DurationRange range;

    public DurationOutOfRangeMessage(long durationUs, DurationRange range) {
        super(0);
        this.durationUs = durationUs;
        this.range = range;
    }

    @Override
    public final Object invoke() {
        return "The " + this.durationUs + "us is out of the defined maximum duration " + this.range.maxDurationUs + "us";
    }
}
