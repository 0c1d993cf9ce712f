/*
 * Turns each pair of lens core and location request into a stream of device locations. A
 * StartUpdating request subscribes to the LocationProcessor input at the requested interval in
 * milliseconds, drops consecutive fixes judged equal by DistanceThresholdComparator, keeps those
 * passing LensCoreFilter, and stops once the lens core's scheduler source emits a value accepted
 * by MultiTypeInstancePredicate. Any other request yields the empty stream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.location.Location;

import com.belrorix.camerakit.LocationProcessor;

import java.util.concurrent.TimeUnit;

public final class LocationSubscriptionMapper implements ValueMapper2 {

    public final LocationProcessor.Input input;

    public LocationSubscriptionMapper(LocationProcessor.Input input) {
        this.input = input;
    }

    public static final void subscribeLocation(LocationProcessor.Input input, IndexedBase request, Emitter2 emitter) {
        Preconditions5.checkNotNullParameter(input, "$input");
        Preconditions5.checkNotNullParameter(request, "$request");
        Preconditions5.checkNotNullParameter(emitter, "emitter");

        // The request is cast to StartUpdating; apply calls this only after its instanceof check.
        Disposable2 subscription = CloseablesKt.toDisposable(

                input.subscribeTo(new LocationProcessor.Input.TrackingRequirements(
                        ((StartUpdating) request).updateIntervalMillis,
                        TimeUnit.MILLISECONDS
                ),
                location -> emitLocation(emitter, location))

        );

        // The emitter must be a SubscriberRef; the location subscription is stored in it through
        // DisposableHelper.set.
        SubscriberRef sub = (SubscriberRef) emitter;
        DisposableHelper.set(sub, subscription);
    }

    public static final void emitLocation(Emitter2 emitter, Location location) {
        Preconditions5.checkNotNullParameter(emitter, "$emitter");
        SubscriberRef sub = (SubscriberRef) emitter;
        // Locations that arrive after the emitter is disposed are dropped.
        if (!sub.isDisposed()) {
            sub.onNext(location);
        }
    }

    public final Publisher2 apply(ObjectPair pair) {
        Preconditions5.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        // The pair's first value is the lens core and its second is the request.
        ComponentAccessor lensCore = (ComponentAccessor) pair.first;
        IndexedBase request = (IndexedBase) pair.second;

        Observable2 fv2 = EmptyResult.INSTANCE;
        if (request instanceof StartUpdating) {
            fv2 = Observable3.create(observer -> subscribeLocation(this.input, request, observer))
                    .distinctUntilChanged(new DistanceThresholdComparator(request))
                    .filter(new LensCoreFilter(lensCore))
                    .takeUntil(lensCore.getSchedulerSource().observe().filter(MultiTypeInstancePredicate.INSTANCE));
        }
        return fv2;
    }

    @Override
    public final Object apply(Object o) {
        // Object-typed entry point required by ValueMapper2; the cast fails for anything but an
        // ObjectPair.
        return apply((ObjectPair) o);
    }
}
