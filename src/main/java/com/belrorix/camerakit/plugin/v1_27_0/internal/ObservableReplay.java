package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * replay: connect subscribes once to the source, and every observer of the same connection gets
 * all values seen so far, then the live ones. A disposed connection is replaced by a fresh one for
 * later observers.
 */
public final class ObservableReplay extends Observable2 {
    public final Publisher2 source;
    public final AtomicReference<Connection> current = new AtomicReference<>();

    public ObservableReplay(Publisher2 source) {
        this.source = source;
    }

    Connection currentConnection() {
        while (true) {
            Connection conn = this.current.get();
            if (conn != null) {
                return conn;
            }
            Connection fresh = new Connection(this);
            if (this.current.compareAndSet(null, fresh)) {
                return fresh;
            }
        }
    }

    @Override
    protected void subscribeActual(Subscriber2 observer) {
        Connection conn = currentConnection();
        ReplayDisposable inner = new ReplayDisposable(conn, observer);
        observer.onSubscribe(inner);
        conn.observers.add(inner);
        if (inner.disposed) {
            conn.observers.remove(inner);
            return;
        }
        inner.drain();
    }

    /** Subscribes the current connection to the source unless it is already connected. */
    public final Disposable2 connect() {
        Connection conn = currentConnection();
        if (!conn.connected.get() && conn.connected.compareAndSet(false, true)) {
            this.source.subscribe(conn);
        }
        return conn;
    }

    /** Connects with the first observer and disconnects when the last one leaves. */
    public final ObservableRefCount refCount() {
        return new ObservableRefCount(this);
    }

    static final class Connection extends AtomicReference implements Subscriber2, Disposable2 {
        final ObservableReplay parent;
        final AtomicBoolean connected = new AtomicBoolean();
        final List<Object> buffer = new ArrayList<>();
        final CopyOnWriteArrayList<ReplayDisposable> observers = new CopyOnWriteArrayList<>();
        volatile boolean done;
        volatile Throwable error;

        Connection(ObservableReplay parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onNext(Object value) {
            if (this.done) {
                return;
            }
            synchronized (this.buffer) {
                this.buffer.add(value);
            }
            drainAll();
        }

        @Override
        public void onError(Throwable e) {
            if (this.done) {
                SchedulerPlugins.onError(e);
                return;
            }
            this.error = e;
            this.done = true;
            drainAll();
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                drainAll();
            }
        }

        void drainAll() {
            for (ReplayDisposable inner : this.observers) {
                inner.drain();
            }
        }

        int size() {
            synchronized (this.buffer) {
                return this.buffer.size();
            }
        }

        Object valueAt(int index) {
            synchronized (this.buffer) {
                return this.buffer.get(index);
            }
        }

        @Override
        public void dispose() {
            this.parent.current.compareAndSet(this, null);
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable2) get());
        }
    }

    static final class ReplayDisposable extends AtomicInteger implements Disposable2 {
        final Connection connection;
        final Subscriber2 downstream;
        int index;
        volatile boolean disposed;

        ReplayDisposable(Connection connection, Subscriber2 downstream) {
            this.connection = connection;
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            if (!this.disposed) {
                this.disposed = true;
                this.connection.observers.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }

        void drain() {
            if (getAndIncrement() != 0) {
                return;
            }
            int missed = 1;
            do {
                while (!this.disposed) {
                    // done is read before the size, so a terminal state seen here covers every value.
                    boolean done = this.connection.done;
                    int size = this.connection.size();
                    if (this.index < size) {
                        this.downstream.onNext(this.connection.valueAt(this.index++));
                        continue;
                    }
                    if (done) {
                        this.disposed = true;
                        this.connection.observers.remove(this);
                        Throwable error = this.connection.error;
                        if (error != null) {
                            this.downstream.onError(error);
                        } else {
                            this.downstream.onComplete();
                        }
                    }
                    break;
                }
                missed = addAndGet(-missed);
            } while (missed != 0);
        }
    }
}
