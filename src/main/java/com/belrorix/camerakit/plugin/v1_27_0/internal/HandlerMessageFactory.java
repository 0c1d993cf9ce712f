/*
 * Builds Handler messages inside pooled PooledMessage wrappers. obtainMessage takes a wrapper from
 * the shared static pool, or makes a new one when the pool is empty, and fills it with a message
 * from the handler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;

import java.util.ArrayList;

public final class HandlerMessageFactory implements MessageDispatcher {
    public static final ArrayList<PooledMessage> messagePool = new ArrayList<PooledMessage>(50);
    public final Handler handler;

    public HandlerMessageFactory(final Handler handler) {
        this.handler = handler;
    }

    // Reuses a pooled wrapper when one is available.
    public static PooledMessage obtainRecycled() {
        final ArrayList<PooledMessage> pool = HandlerMessageFactory.messagePool;
        // The pool is shared by all instances, so access is synchronized on the list; taking from
        // the end avoids shifting elements.
        synchronized (pool) {
            if (pool.isEmpty()) {
                return new PooledMessage();
            }
            return pool.remove(pool.size() - 1);
        }
    }

    public final PooledMessage obtainMessage(final int what, final Object o) {
        final PooledMessage recycled = obtainRecycled();
        recycled.message = this.handler.obtainMessage(what, o);
        return recycled;
    }
}
