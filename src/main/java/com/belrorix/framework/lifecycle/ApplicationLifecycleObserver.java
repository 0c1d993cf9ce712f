/*
 * Forwards lifecycle events to the given callbacks object: ON_PAUSE calls onBackground and
 * ON_RESUME calls onForeground, with no state of its own.
 */
package com.belrorix.framework.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class ApplicationLifecycleObserver implements LifecycleObserver {
    /**
     * Not null-checked here, so a null value fails only when the first event arrives.
     */
    public final LifecycleCallbacks callbacks;

    public ApplicationLifecycleObserver(LifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onApplicationBackground() {
        callbacks.onBackground();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onApplicationForeground() {
        callbacks.onForeground();
    }
}
