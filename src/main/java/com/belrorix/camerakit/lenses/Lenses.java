/*
 * Static helpers that narrow a repository result, a processor event or a carousel event to one
 * subtype and pass it to a callback only when it matches. On a mismatch nothing happens and the
 * callback is not called. whenHasFirst builds on whenHasSome and passes the head of the lens list
 * instead of the whole list. Every helper first rejects a null receiver and a null callback, and
 * the receiver's null-check message is labelled "<this>".
 */
package com.belrorix.camerakit.lenses;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.plugin.v1_27_0.internal.CollectionUtils2;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Intrinsics2;

import java.util.List;

/**
 * Utility and helper functions for working with {@link LensesComponent} entities.
 */
public final class Lenses {

    /**
     * Group ID of the {@link LensesComponent.Lens} entities that are bundled with the CameraKit SDK.
     */
    public static final String LENS_GROUP_ID_BUNDLED = "com.belrorix.camerakit.lenses.bundled";

    /**
     * Passes the first {@link LensesComponent.Lens} from the list of lenses available in
     * {@link LensesComponent.Repository.Result.Some} to the callback.
     */
    public static final void whenHasFirst(LensesComponent.Repository.Result result,
                                    Consumer<LensesComponent.Lens> callback) {
        Intrinsics2.checkNotNullParameter(result, "<this>");
        Intrinsics2.checkNotNullParameter(callback, "callback");
        // The inner callback runs only when the result is a Some, so a result of any other kind
        // produces no call to the outer callback.
        whenHasSome(result, (Consumer<List<LensesComponent.Lens>>) lenses -> {
            Intrinsics2.checkNotNullExpressionValue(lenses, "lenses");
            // Only the head of the list reaches the callback; the other lenses are dropped.
            callback.accept(CollectionUtils2.first(lenses));
        });
    }

    /**
     * Passes the list of available {@link LensesComponent.Lens} instances from
     * {@link LensesComponent.Repository.Result.Some} to the callback.
     */
    public static final void whenHasSome(LensesComponent.Repository.Result result,
                                   Consumer<List<LensesComponent.Lens>> callback) {
        Intrinsics2.checkNotNullParameter(result, "<this>");
        Intrinsics2.checkNotNullParameter(callback, "callback");
        // Any other kind of result is ignored without error.
        if (result instanceof LensesComponent.Repository.Result.Some) {
            LensesComponent.Repository.Result.Some some = (LensesComponent.Repository.Result.Some) result;
            // The list is handed over as getLenses returns it; it is not copied here.
            callback.accept(some.getLenses());
        }
    }

    /**
     * Passes the event to the callback if it is a {@link LensesComponent.Processor.Event.Applied} event.
     */
    public static final void whenApplied(LensesComponent.Processor.Event event,
                                   Consumer<LensesComponent.Processor.Event.Applied> callback) {
        Intrinsics2.checkNotNullParameter(event, "<this>");
        Intrinsics2.checkNotNullParameter(callback, "callback");
        if (event instanceof LensesComponent.Processor.Event.Applied) {
            callback.accept((LensesComponent.Processor.Event.Applied) event);
        }
    }

    /**
     * Calls the callback with the event cast to FirstFrameProcessed when it is one, and does
     * nothing otherwise.
     */
    public static final void whenFirstFrameProcessed(LensesComponent.Processor.Event event,
                                               Consumer<LensesComponent.Processor.Event.FirstFrameProcessed> callback) {
        Intrinsics2.checkNotNullParameter(event, "<this>");
        Intrinsics2.checkNotNullParameter(callback, "callback");
        if (event instanceof LensesComponent.Processor.Event.FirstFrameProcessed) {
            callback.accept((LensesComponent.Processor.Event.FirstFrameProcessed) event);
        }
    }

    /**
     * Calls the callback only for a processor Idle event; any other processor event is ignored.
     */
    public static final void whenIdle(LensesComponent.Processor.Event event,
                                Consumer<LensesComponent.Processor.Event.Idle> callback) {
        Intrinsics2.checkNotNullParameter(event, "<this>");
        Intrinsics2.checkNotNullParameter(callback, "callback");
        if (event instanceof LensesComponent.Processor.Event.Idle) {
            callback.accept((LensesComponent.Processor.Event.Idle) event);
        }
    }

    /**
     * Narrows a carousel event to Activated.Idle and forwards it; for any other carousel event the
     * callback is not called.
     */
    public static final void whenActivatedIdle(LensesComponent.Carousel.Event event,
                                         Consumer<LensesComponent.Carousel.Event.Activated.Idle> callback) {
        Intrinsics2.checkNotNullParameter(event, "<this>");
        Intrinsics2.checkNotNullParameter(callback, "callback");
        if (event instanceof LensesComponent.Carousel.Event.Activated.Idle) {
            callback.accept((LensesComponent.Carousel.Event.Activated.Idle) event);
        }
    }

    /**
     * Forwards a carousel event to the callback when it is an instance of Activated, tested with
     * instanceof.
     */
    public static final void whenActivated(LensesComponent.Carousel.Event event,
                                     Consumer<LensesComponent.Carousel.Event.Activated> callback) {
        Intrinsics2.checkNotNullParameter(event, "<this>");
        Intrinsics2.checkNotNullParameter(callback, "callback");
        if (event instanceof LensesComponent.Carousel.Event.Activated) {
            callback.accept((LensesComponent.Carousel.Event.Activated) event);
        }
    }

    /**
     * Forwards a carousel event to the callback only when it is an Activated.WithLens, cast to
     * that type.
     */
    public static final void whenActivatedWithLens(LensesComponent.Carousel.Event event,
                                             Consumer<LensesComponent.Carousel.Event.Activated.WithLens> callback) {
        Intrinsics2.checkNotNullParameter(event, "<this>");
        Intrinsics2.checkNotNullParameter(callback, "callback");
        if (event instanceof LensesComponent.Carousel.Event.Activated.WithLens) {
            callback.accept((LensesComponent.Carousel.Event.Activated.WithLens) event);
        }
    }

    /**
     * Calls the callback with the event cast to Deactivated when it is one; otherwise the call has
     * no effect.
     */
    public static final void whenDeactivated(LensesComponent.Carousel.Event event,
                                       Consumer<LensesComponent.Carousel.Event.Deactivated> callback) {
        Intrinsics2.checkNotNullParameter(event, "<this>");
        Intrinsics2.checkNotNullParameter(callback, "callback");
        if (event instanceof LensesComponent.Carousel.Event.Deactivated) {
            callback.accept((LensesComponent.Carousel.Event.Deactivated) event);
        }
    }
}
