/*
 * Stream source that picks a subscriber for the configured backpressure mode, announces it to the
 * observer with onSubscribe, and only then runs the stored callback with it. A Throwable from the
 * callback is first passed to ErrorReporter2.throwIfFatal and, if that returns, delivered to the
 * subscriber's onError.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BackpressureStrategySource extends BaseStream {
    public final ResultCallback3 callback;
    public final BackpressureMode mode;

    public BackpressureStrategySource(ResultCallback3 callback, BackpressureMode backpressureMode) {
        this.callback = callback;
        this.mode = backpressureMode;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        BufferedSubscriber subscriber;
        switch (mode) {
            case MISSING:
                subscriber = new ValueRequestSubscriber(observer);
                break;
            case ERROR:
                subscriber = new BackpressureSubscriber3(observer);
                break;
            case DROP:
                subscriber = new DropSubscriber(observer);
                break;
            case LATEST:
                subscriber = new BackpressureBufferedSubscriber(observer);
                break;
            // Any mode without its own case gets a BufferSubscriber sized by
            // BaseStream.BUFFER_SIZE.
            default:
                subscriber = new BufferSubscriber(observer, BaseStream.BUFFER_SIZE);
                break;
        }
        observer.onSubscribe(subscriber);
        try {
            this.callback.onResult(subscriber);
        } catch (Throwable th) {
            ErrorReporter2.throwIfFatal(th);
            subscriber.onError(th);
        }
    }
}
