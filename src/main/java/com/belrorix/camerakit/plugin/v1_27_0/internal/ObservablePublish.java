/*
 * Multicasts one upstream subscription to many observers through a shared PublishObserver kept in
 * current. Observers that subscribe before a connect join the connection that subscribeActual
 * creates or finds, and connect later subscribes that same connection to the source. The
 * connection's observer array is replaced by a copy on each add. A TERMINATED marker makes late
 * observers receive the connection's stored terminal signal instead.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * publish: one PublishObserver connection subscribes to the source when connected, and each
 * observer gets the values that arrive while it is subscribed. A disposed connection is replaced by
 * a fresh one on the next connect.
 */
public final class ObservablePublish extends ConnectableSource {
    public final Publisher2 source;
    /**
     * Holds the live connection or null; it is only changed by compareAndSet, so racing connects
     * and subscribers agree on one connection.
     */
    public final AtomicReference current = new AtomicReference();

    public ObservablePublish(Publisher2 source) {
        this.source = source;
    }

    @Override
    public final void connect(ErrorConsumer2 connection) {
        PublishObserver conn;
        boolean doConnect;
        for (;;) {
            conn = (PublishObserver) this.current.get();
            if (conn == null || conn.isDisposed()) {
                PublishObserver fresh = new PublishObserver(this.current);
                // A lost compareAndSet means another thread installed a connection, so the loop
                // rereads it instead of using its own.
                if (!this.current.compareAndSet(conn, fresh)) {
                    continue;
                }
                conn = fresh;
            }
            // subscribed flips once per connection, so only the first connect subscribes it to the
            // source; later connects just receive the same connection through the callback.
            doConnect = !conn.subscribed.get() && conn.subscribed.compareAndSet(false, true);
            break;
        }
        try {
            // The callback receives the connection before the source subscription starts; if it
            // throws, the failure is rethrown as unchecked and the source is not subscribed.
            connection.accept(conn);
        } catch (Throwable e) {
            ErrorReporter2.throwIfFatal(e);
            throw ExceptionHelper.toRuntime(e);
        }
        if (doConnect) {
            this.source.subscribe(conn);
        }
    }

    @Override
    public final void reset() {
        PublishObserver conn = (PublishObserver) this.current.get();
        // Only a disposed connection is cleared, so a live one keeps its observers; the
        // compareAndSet leaves in place a connection that another thread installed meanwhile.
        if (conn != null && conn.isDisposed()) {
            this.current.compareAndSet(conn, null);
        }
    }

    @Override
    protected void subscribeActual(Subscriber2 observer) {
        PublishObserver conn;
        for (;;) {
            conn = (PublishObserver) this.current.get();
            // Unlike connect, this reuses a disposed connection; a new one is created only when
            // none is installed.
            if (conn == null) {
                PublishObserver fresh = new PublishObserver(this.current);
                if (!this.current.compareAndSet(null, fresh)) {
                    continue;
                }
                conn = fresh;
            }
            break;
        }
        PublishDisposable inner = new PublishDisposable(observer, conn);
        observer.onSubscribe(inner);
        if (add(conn, inner)) {
            // The observer may have disposed during onSubscribe, before it was in the array, so it
            // is removed again here.
            if (inner.isDisposed()) {
                conn.remove(inner);
            }
            return;
        }
        // The connection has already terminated: the observer gets its terminal signal.
        Throwable error = conn.error;
        if (error != null) {
            observer.onError(error);
        } else {
            observer.onComplete();
        }
    }

    static boolean add(PublishObserver conn, PublishDisposable inner) {
        for (;;) {
            // Copy-on-write: a new array one longer is built and swapped in by compareAndSet,
            // retrying on a concurrent change; e.g. [a, b] becomes [a, b, inner]. TERMINATED is
            // never extended.
            PublishDisposable[] a = (PublishDisposable[]) conn.get();
            if (a == PublishObserver.TERMINATED) {
                return false;
            }
            PublishDisposable[] b = new PublishDisposable[a.length + 1];
            System.arraycopy(a, 0, b, 0, a.length);
            b[a.length] = inner;
            if (conn.compareAndSet(a, b)) {
                return true;
            }
        }
    }
}
