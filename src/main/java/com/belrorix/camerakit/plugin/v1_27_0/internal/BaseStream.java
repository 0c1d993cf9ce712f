package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

/**
 * Base of the backpressured sources: subscribe checks the Observer2 and hands it to subscribeActual.
 */
public abstract class BaseStream implements ResultCallback {
    public static final int BUFFER_SIZE = Math.max(1, Integer.getInteger("rx3.buffer-size", 128));

    public final void subscribe(Observer2 subscriber) {
        Objects.requireNonNull(subscriber, "subscriber is null");
        try {
            subscribeActual(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorReporter2.throwIfFatal(e);
            SchedulerPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    protected abstract void subscribeActual(Observer2 subscriber);

    public static BaseStream just(Object item) {
        Objects.requireNonNull(item, "item is null");
        return new ConstantValueProducer(item);
    }

    // The transformer's result is used as is when it is a BaseStream, otherwise wrapped.
    public final BaseStream compose(Transformer2 composer) {
        Objects.requireNonNull(composer, "composer is null");
        Object result = composer.apply(this);
        Objects.requireNonNull(result, "source is null");
        return result instanceof BaseStream ? (BaseStream) result : new ProxyObservable((ResultCallback) result);
    }

    @Override
    public final void onResult(Event subscriber) {
        Objects.requireNonNull(subscriber, "subscriber is null");
        if (subscriber instanceof Observer2) {
            subscribe((Observer2) subscriber);
            return;
        }
        subscribe(new Observer2() {
            @Override
            public void onSubscribe(Subscription3 subscription) {
                subscriber.onSubscribe(subscription);
            }

            @Override
            public void onNext(Object value) {
                subscriber.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                subscriber.onError(error);
            }

            @Override
            public void onComplete() {
                subscriber.onComplete();
            }
        });
    }
}
