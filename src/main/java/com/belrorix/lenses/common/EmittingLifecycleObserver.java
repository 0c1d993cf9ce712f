/*
 * Forwards each lifecycle callback of an observed owner to an event emitter as the matching
 * Lifecycle.Event value. Each annotated method emits only its own constant. Because the ON_ANY
 * handler runs on every transition, subscribers receive ON_ANY alongside each specific event.
 */
package com.belrorix.lenses.common;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.belrorix.camerakit.plugin.v1_27_0.internal.Assertions;
import com.belrorix.camerakit.plugin.v1_8_3.internal.EventEmitter;

public final class EmittingLifecycleObserver implements LifecycleObserver {
    /**
     * Shared sink for every handler below; it is set once and never replaced.
     */
    public final EventEmitter<Lifecycle.Event> emitter;

    public EmittingLifecycleObserver(EventEmitter<Lifecycle.Event> emitter) {
        Assertions.checkParameterNotNull(emitter, "emitter");
        this.emitter = emitter;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public final void onAny() {
        // The method takes no event parameter, so it emits the ON_ANY constant rather than the
        // event that triggered it.
        this.emitter.emit(Lifecycle.Event.ON_ANY);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        this.emitter.emit(Lifecycle.Event.ON_CREATE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        this.emitter.emit(Lifecycle.Event.ON_DESTROY);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        this.emitter.emit(Lifecycle.Event.ON_PAUSE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        this.emitter.emit(Lifecycle.Event.ON_RESUME);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        this.emitter.emit(Lifecycle.Event.ON_START);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        this.emitter.emit(Lifecycle.Event.ON_STOP);
    }
}
