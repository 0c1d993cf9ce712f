/*
 * Loads the requested lens's update stream through the locator and subscribes the consumer to it,
 * returning the subscription converted by CloseablesKt.toCloseable; map and invoke do the same
 * thing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Subscribes the given consumer to state updates of the requested lens.
 */
public final class SubscribeConsumerFunction extends FunctionBase implements ValueMapper4, kotlin.jvm.functions.Function1<Object, Object> {
    public final ServiceLocator2 locator;
    public final Lens request;

    public SubscribeConsumerFunction(ServiceLocator2 locator, Lens request) {
        super(1);
        this.locator = locator;
        this.request = request;
    }

    @Override
    public final Object map(Object consumer) {
        Consumer consumer2 = (Consumer) consumer;
        Preconditions5.checkNotNullParameter(consumer2, "consumer");
        /*
         * Group events that had come within 100 ms but use main thread scheduler for
         * callback.
         */
        Observable3 lensUpdates;
        lensUpdates = (Observable3) this.locator.lenses.load(request);
        // Mapping with LoadingStateMapper happens before observeOn, so it runs before the switch
        // to the main scheduler. subscribeOn places the upstream subscription on the thread pool,
        // and share() lets it be multicast. Errors and completion go to the RxFunctions handlers,
        // and each call makes a new subscription.
        return CloseablesKt.toCloseable(lensUpdates.debounce(100L, TimeUnit.MILLISECONDS, locator.components.ioScheduler)
                .map(new LoadingStateMapper(locator)).observeOn(locator.components.mainScheduler)
                .subscribeOn(locator.components.threadPool).share()
                .subscribe(new LoadingStateConsumer(consumer2), RxFunctions.ON_ERROR, RxFunctions.ON_COMPLETE));
    }

    @Override
    public final Object invoke(Object consumer) {
        // Function1 entry point; it delegates to map so both entry points behave alike.
        return map(consumer);
    }
}
