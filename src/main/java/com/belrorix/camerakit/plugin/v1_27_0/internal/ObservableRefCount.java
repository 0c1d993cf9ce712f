package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Connects the replayed source when the first observer arrives and disposes the connection when
 * the last one is disposed or terminated, so the next observer starts over.
 */
public final class ObservableRefCount extends Observable2 {
    public final ObservableReplay source;
    public int count;
    public Disposable2 connection;
    public boolean connecting;

    public ObservableRefCount(ObservableReplay source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber2 observer) {
        boolean connect;
        synchronized (this) {
            this.count++;
            connect = this.connection == null && !this.connecting;
            if (connect) {
                this.connecting = true;
            }
        }
        this.source.subscribe(new RefCountObserver(observer, this));
        if (connect) {
            Disposable2 conn = this.source.connect();
            synchronized (this) {
                this.connecting = false;
                if (this.count > 0) {
                    this.connection = conn;
                    return;
                }
            }
            conn.dispose();
        }
    }

    final void release() {
        Disposable2 conn = null;
        synchronized (this) {
            this.count--;
            if (this.count == 0) {
                conn = this.connection;
                this.connection = null;
            }
        }
        if (conn != null) {
            conn.dispose();
        }
    }

    static final class RefCountObserver extends AtomicBoolean implements Subscriber2, Disposable2 {
        final Subscriber2 downstream;
        final ObservableRefCount parent;
        Disposable2 upstream;

        RefCountObserver(Subscriber2 downstream, ObservableRefCount parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        void release() {
            if (compareAndSet(false, true)) {
                this.parent.release();
            }
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }

        @Override
        public void onNext(Object value) {
            this.downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            release();
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            release();
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
            release();
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
    }
}
