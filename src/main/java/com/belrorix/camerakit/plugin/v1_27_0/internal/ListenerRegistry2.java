/*
 * Keeps listeners paired with their handlers, plus a window index and media period. The
 * no-argument constructor starts with an empty list, index 0 and no period. addListener rejects a
 * null listener, then appends it wrapped with its handler in a HandlerScheduler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry2 {

    /**
     * Copy-on-write lets listeners be added while other threads iterate.
     */
    public final CopyOnWriteArrayList listeners;

    public final KeyedValue mediaPeriod;


    public ListenerRegistry2() {
        this(/* listeners= */ new CopyOnWriteArrayList(),
                0, null
        );
    }

    public ListenerRegistry2(
            CopyOnWriteArrayList listeners,
            int windowIndex, KeyedValue mediaPeriod) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriod = mediaPeriod;
    }

    public final int windowIndex;


    public final void addListener(Handler eventHandler, Marker7 eventListener) {
        Objects.requireNonNull(eventListener);
        listeners.add(
                new HandlerScheduler(eventHandler, eventListener)
        );
    }
}
