/*
 * Puts a delayed timer value, mapped by ThrottleMapper, in front of an upstream BaseStream. The
 * timer runs on the main scheduler held by params.audio.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ThrottledPipelineMapper implements ValueMapper2 {

    public final ThrottleParams params;

    public ThrottledPipelineMapper(ThrottleParams params) {
        this.params = params;
    }

    @Override
    public final Object apply(Object upstream) {
        Preconditions5.checkParameterNotNull((BaseStream) upstream, "upstream");
        BaseStream baseStream = BaseStream.timer(this.params.delay, this.params.timeUnit, ((SchedulerProvider3) this.params.audio).mainScheduler);
        // takeUntil drops the timer value if upstream emits before the delay ends, and concatWith
        // then continues with upstream's own items.
        return baseStream.map(ThrottleMapper.INSTANCE).takeUntil((BaseStream) upstream).concatWith((BaseStream) upstream);
    }

}
