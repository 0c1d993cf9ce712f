/*
 * Wraps a FilterApplicator so that each request first goes through a prehook step, and the
 * delegate then receives the request paired with the prehook result in a LensOption.
 * prehookFactory reads a URI from a BaseFrame or ExternalVideo input; for a PathUri it chains
 * KeyRemovalCallable and SetMapOperator, and otherwise it emits DefaultOptions.INSTANCE. subscribe
 * chains this without blocking, while resolve and fetch wait on the calling thread for the
 * prehook. scheduleTimeout passes straight through.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class PrehookInterceptor implements LensRequestExecutor {
    public final FilterApplicator delegate;
    public final CodecHost prehook;
    public final LensResourceController scheduler;

    public PrehookInterceptor(FilterApplicator delegate, CodecHost lensCore2, LensResourceController lensResourceController) {
        this.delegate = delegate;
        this.prehook = lensCore2;
        this.scheduler = lensResourceController;
    }

    @Override
    public final Observable2 scheduleTimeout(long duration, TimeUnit timeUnit) {
        Intrinsics2.checkNotNullParameter(timeUnit, "timeUnit");
        return this.delegate.scheduleTimeout(duration, timeUnit);
    }

    @Override
    public final Object fetch(ExtensionMarker2 key) {
        // Goes through the blocking resolve path, so the caller's thread waits for the prehook to
        // finish.
        return resolve(key);
    }

    @Override
    public final AbstractSource5 subscribe(Object request, Supplier2 onStarted, ValueMapper4 onFinished) {
        Intrinsics2.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics2.checkNotNullParameter(onFinished, "onFinished");
        // As in resolve, the delegate gets the request together with the prehook's result.
        return prehookFactory(request).flatMap(result -> this.delegate.subscribe(new LensOption(request, result), onStarted, onFinished));
    }

    public final AbstractSource5 prehookFactory(Object key) {
        AbstractIntBaseAlt uri;
        // The cast requires the key to be an AbstractBase9; any other type throws
        // ClassCastException here.
        AbstractBase9 input = (AbstractBase9) key;
        if (input instanceof BaseFrame) {
            BaseFrame imageInput = (BaseFrame) input;
            uri = imageInput.getUri();
        } else if (input instanceof ExternalVideo) {
            ExternalVideo videoInput = (ExternalVideo) input;
            uri = videoInput.uri;
        } else {
            // Inputs of any other type have no URI and take the DefaultOptions branch below.
            uri = null;
        }
        AbstractSource5 observable;
        // A null uri fails instanceof, so only PathUri values reach KeyRemovalCallable and
        // SetMapOperator, both given the URI and the LensResourceController.
        if (uri instanceof PathUri) {
            observable = AbstractSource5.fromCallable(new KeyRemovalCallable(uri, this.scheduler)).flatMap(new SetMapOperator(uri, this.scheduler));
        } else {
            observable = AbstractSource5.just(DefaultOptions.INSTANCE);
        }
        // SetResultConsumer is attached for every input, including the DefaultOptions case.
        return observable.doOnSuccess(new SetResultConsumer(this.scheduler));
    }

    @Override
    public final Object resolve(Object key) {
        // Waits the way blockingGet does: subscribe, then await only if getCount is not already
        // zero, which is the case when the source finished during subscribe.
        BlockingObserver observer = new BlockingObserver();
        AbstractSource5 result = prehookFactory(key);
        result.subscribe(observer);
        if (observer.getCount() != 0) {
            try {
                observer.await();
            } catch (InterruptedException exc) {
                // On interruption the observer is marked disposed and its subscription, if any, is
                // disposed before the exception is rethrown as a runtime exception.
                observer.disposed = true;
                Disposable2 subscription = observer.subscription;
                if (subscription != null) {
                    subscription.dispose();
                }
                throw ExceptionHelper.toRuntime(exc);
            }
        }
        // A failed prehook is thrown here and never reaches the delegate.
        Throwable error = observer.error;
        if (error != null) {
            throw ExceptionHelper.toRuntime(error);
        }
        Object result2 = observer.result;
        Intrinsics2.checkNotNullExpressionValue(result2, "prehookFactory(input).blockingGet()");
        return this.delegate.resolve(new LensOption(key, result2));
    }
}
