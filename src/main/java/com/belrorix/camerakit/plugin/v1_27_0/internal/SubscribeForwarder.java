package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscribeForwarder extends Publisher3 {
    public final ResultListener2 channel;

    public SubscribeForwarder(AbstractSource5 channel2) {
        this.channel = channel2;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        // Each subscription wraps the observer in a new adapter and hands it to channel.
        this.channel.onResult(new SingleToMaybeObserver(observer));
    }
}
