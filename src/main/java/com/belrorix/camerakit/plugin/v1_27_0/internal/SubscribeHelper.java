/*
 * Subscribes a consumer to a publish processor through a ConsumerObserver3; the observer is added
 * to the composite before subscribing, so it is tracked even if the source emits during subscribe.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

public abstract class SubscribeHelper {
    public static void subscribe(PublishProcessor source, DisposeOnClose composite, ErrorConsumer2 consumer) {
        Objects.requireNonNull(source, "source is null");
        Objects.requireNonNull(composite, "composite is null");
        ConsumerObserver3 observer = new ConsumerObserver3(composite, consumer, null, RxFunctions.EMPTY_ACTION);
        composite.add(observer);
        source.subscribe(observer);
    }
}
