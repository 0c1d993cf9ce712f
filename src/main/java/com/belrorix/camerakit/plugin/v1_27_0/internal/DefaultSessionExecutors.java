/*
 * Adds no behaviour of its own: it keeps the DisposableSchedulersProvider it is built with in a
 * public field.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.SessionExecutors;

/**
 * The session's executors as offered to extensions.
 */
public final class DefaultSessionExecutors implements SessionExecutors {
    public final DisposableSchedulersProvider executors;

    public DefaultSessionExecutors(DisposableSchedulersProvider executors) {
        this.executors = executors;
    }
}
