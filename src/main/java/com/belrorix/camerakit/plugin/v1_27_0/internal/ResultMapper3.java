/*
 * Maps a ComponentAccessor to a SubscriberBridge around the stream from its analytics reference.
 * That stream is transformed with the held ZoneLayoutResult.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResultMapper3 implements ValueMapper2 {

    public final ZoneLayoutResult transformer;

    public ResultMapper3(ZoneLayoutResult transformer) {
        this.transformer = transformer;
    }

    @Override
    public final Object apply(Object obj) {
        ComponentAccessor activation = (ComponentAccessor) obj;
        Preconditions5.checkNotNull(activation, "");

        // provide() is called again on every apply, so each mapping gets its own transformed
        // stream.
        return new SubscriberBridge(ObservableTransforms.transform(
                activation.getAnalyticsRef().provide(),
                this.transformer
        ));
    }
}
