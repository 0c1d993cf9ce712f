/*
 * Each invocation sends EmptyValue.INSTANCE to the holder's internal consumer and returns
 * Boolean.TRUE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ReleaseOnSubscribe extends Lambda implements Function02 {
    public final LifecycleOwnerHolder holder;

    public ReleaseOnSubscribe(LifecycleOwnerHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        this.holder.internalConsumer.accept(EmptyValue.INSTANCE);
        return Boolean.TRUE;
    }
}
