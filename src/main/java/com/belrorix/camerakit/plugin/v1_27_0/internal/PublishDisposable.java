package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One observer of a published connection; the held reference is the connection, cleared on dispose.
 */
public final class PublishDisposable extends AtomicReference implements Disposable2 {
    public final Subscriber2 downstream;

    public PublishDisposable(Subscriber2 downstream, PublishObserver connection) {
        this.downstream = downstream;
        lazySet(connection);
    }

    @Override
    public void dispose() {
        PublishObserver connection = (PublishObserver) getAndSet(null);
        if (connection != null) {
            connection.remove(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
