/*
 * Wraps performWithContext in an observer and adds it to composite before subscribing to source,
 * so the composite already holds it. A null composite throws NullPointerException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

public abstract class SubscriptionUtils {

    public static void subscribe(Publisher3 source,
                                 DisposeOnClose composite,
                                 ErrorConsumer2 performWithContext)
    {
        Objects.requireNonNull(composite, "composite is null");

        ConsumerObserver3 ls = new ConsumerObserver3(composite, performWithContext, null, RxFunctions.EMPTY_ACTION);
        composite.add(ls);

        source.subscribe(ls);
    }
}
