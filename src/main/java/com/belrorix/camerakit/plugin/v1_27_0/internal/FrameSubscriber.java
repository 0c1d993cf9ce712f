package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Passes an error on to the frames subject.
 */
public final class FrameSubscriber implements ValueConsumer {
    public final PublishSubject2 frames;

    public FrameSubscriber(PublishSubject2 frames) {
        this.frames = frames;
    }

    @Override
    public final void accept(Object value) {
        frames.onError((Throwable) value);
    }
}
