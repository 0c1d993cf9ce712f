package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

/**
 * A source that subscribes upstream only when connected; observers that arrive before share the
 * one connection.
 */
public abstract class ConnectableSource extends Observable2 {

    /** Connects upstream (once per connection) and hands the connection to the callback. */
    public abstract void connect(ErrorConsumer2 connection);

    /** Clears a disposed connection so the next connect starts a fresh one. */
    public abstract void reset();

    public final Disposable2 connect() {
        Disposable2[] holder = new Disposable2[1];
        connect(value -> holder[0] = (Disposable2) value);
        return holder[0];
    }

    /** Connects with the first observer and disconnects when the last one leaves. */
    public final RefCountedObservable refCount() {
        return new RefCountedObservable(this, 0L, TimeUnit.NANOSECONDS, null);
    }

    /** As refCount(), but disconnects only once no observer has come back within the timeout. */
    public final RefCountedObservable refCount(long timeout, TimeUnit unit, TaskScheduler scheduler) {
        return new RefCountedObservable(this, timeout, unit, scheduler);
    }

    /** Connects once the first observer has subscribed and stays connected. */
    public final CachedObservableSource autoConnect() {
        return new CachedObservableSource(this, 1);
    }
}
