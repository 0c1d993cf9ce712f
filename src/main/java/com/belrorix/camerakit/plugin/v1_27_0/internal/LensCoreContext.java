/*
 * Handles lens adjustment requests: apply and remove each build a one-value stream from
 * adjustmentSource and the adjustment, then report the outcome to a callback. Both answer at once
 * when config is already disposed. Requests pushed into the sink go to changeSubject, and
 * responses come from a lazily made relay. isActive checks a URI against the keys of the inner
 * maps held in appliedRelays. The lifetime follows config: the constructor registers the host lens
 * stream subscription and a clearing of appliedRelays with it, and isDisposed reads its flag.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.Consumer;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LensCoreContext extends ProcessorBase implements LensProcessor.Processor2, Lifecycle2 {

	public final LifecycleLensStream host;
	public final Observable2 adjustmentSource;
	public final DisposeOnClose config;
	public final ConcurrentHashMap appliedRelays;
	public final PublishSubject2 changeSubject;
	public final Sink2 callbackRelay;
	public final SynchronizedLazy2 lazyRelay;

	public LensCoreContext(LifecycleLensStream host, Observable2 source, Observable2 adjustmentSource, DisposeOnClose config) {
		super(source, config);
		this.host = host;
		this.adjustmentSource = adjustmentSource;
		this.config = config;
		this.appliedRelays = new ConcurrentHashMap<>();
		this.changeSubject = PublishSubject2.create();
		// Hands the host lens stream subscription to config, the same object whose disposed flag
		// isDisposed and both request paths check.
		config.add(host.getLensStream().subscribe());
		// Registers an action with config that empties appliedRelays through clearAppliedRelays.
		config.add(Disposables2.fromAction(
				() -> clearAppliedRelays(this)));
		// Each request sent to the sink is forwarded into changeSubject by emitAdjustment.
		this.callbackRelay = (request) -> emitAdjustment(this, (UriRequest2) request);
		this.lazyRelay = LazyProvider.create(new RelayInitializer(this));
	}

    @Override
    public final Observable2 getResponses() {
        return (Observable2) this.lazyRelay.getValue();
    }

    @Override
    public final Sink2 getSink() {
        return this.callbackRelay;
    }

    public final boolean isSupported() {
        return true;
    }

    @Override
	public final boolean isActive(UriRequest2 uri) {
        // Becomes true at the first string key, in any map of appliedRelays, that
        // UriMatcher.matches accepts for uri; empty maps and an empty appliedRelays leave it
        // false.
        boolean active = false;

        Collection relayMaps = appliedRelays.values();
        Intrinsics2.checkNotNullExpressionValue(relayMaps, "appliedAdjustmentUriBoundBinaryRelays.values");
        if (!relayMaps.isEmpty()) {
            Iterator mapIterator = relayMaps.iterator();

            while(mapIterator.hasNext()) {
                Map uriToSubject = (Map) mapIterator.next();
                Intrinsics2.checkNotNullExpressionValue(uriToSubject, "uriToSubject");
                boolean matched;
                if (!uriToSubject.isEmpty()) {
                    Iterator entryIterator = uriToSubject.entrySet().iterator();

                    while(true) {
                        if (!entryIterator.hasNext()) {
                            matched = false;
                            break;
                        }

                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        if (UriMatcher.matches(uri, (String) entry.getKey())) {
                            matched = true;
                            break;
                        }
                    }
                } else {
                    matched = false;
                }

                if (matched) {
                    active = true;
                    break;
                }
            }
        }

        return active;
	}

	@Override
	public final void apply(LensProcessor.Adjustment adjustment, Consumer callback) {
		Intrinsics2.checkNotNullParameter(adjustment, "adjustment");
        Intrinsics2.checkNotNullParameter(callback, "callback");

        // On a disposed config no stream is built, and the callback receives Result.Unavailable
        // for this adjustment straight away.
        if (config.disposed) {
            callback.accept(new LensProcessor.Processor2.Result.Unavailable(adjustment));
        } else {
            // An empty result stream becomes AbsentLazyValue.INSTANCE, so the consumer still gets
            // a value rather than only completion.
            Observable2 observable = AdjustmentOps.withAdjustment(adjustmentSource, adjustment)
                    .flatMap(new LensAdjustmentMapper2(this, adjustment))
                    .defaultIfEmpty(AbsentLazyValue.INSTANCE);

            SingleValueEmission emission = new SingleValueEmission(observable);
            adjustment.toString();

            // The subscription goes through CompositeSubscriber with config and a
            // ControllerConsumer that holds the adjustment and the callback.
            CompositeSubscriber.subscribe(emission, config, new ControllerConsumer(adjustment, callback));
        }
	}

	@Override
	public final void remove(LensProcessor.Adjustment adjustment, Consumer callback) {
		Intrinsics2.checkNotNullParameter(adjustment, "adjustment");
        Intrinsics2.checkNotNullParameter(callback, "callback");

        // On a disposed config the callback receives Boolean.FALSE and nothing is subscribed.
        if (config.disposed) {
            callback.accept(Boolean.FALSE);
        } else {
            // A fresh token is made for each call and handed to LensAdjustmentMapper together with
            // the adjustment; a stream that emits nothing reports FALSE.
            Object token = new Object();

            Observable2 observable = AdjustmentOps.withAdjustment(adjustmentSource, adjustment)
                    .flatMap(new LensAdjustmentMapper(this, token, adjustment))
                    .defaultIfEmpty(Boolean.FALSE);

            SingleValueEmission emission = new SingleValueEmission(observable);
            adjustment.toString();

            CompositeSubscriber.subscribe(emission, config, new BooleanCallbackAdapter(callback));

        }
	}

    /**
     * Empty, so the call to it from dispose changes no state.
     */
    @Override
    public final void close2() {
    }

    /**
     * The processor outlives each lens core it answers for, so only config ends it.
     */
    @Override
    public final void dispose() {
        close2();
    }

    @Override
    public final boolean isDisposed() {
        return config.disposed;
    }

    /**
     * Static form of the action registered with config in the constructor; it checks that context
     * is non-null before clearing.
     */
    public static final void clearAppliedRelays(LensCoreContext context) {
        Intrinsics2.checkNotNullParameter(context, "this$0");
        context.appliedRelays.clear();
    }

    /**
     * Static form of the sink lambda; both context and request must be non-null before the request
     * is emitted on changeSubject.
     */
    public static final void emitAdjustment(LensCoreContext context, UriRequest2 request) {
        Intrinsics2.checkNotNullParameter(context, "this$0");
        Intrinsics2.checkNotNullParameter(request, "it");
        context.changeSubject.onNext(request);
    }
}
