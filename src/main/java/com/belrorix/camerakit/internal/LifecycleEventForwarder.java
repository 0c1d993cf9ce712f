/*
 * Turns each of the six lifecycle callbacks of an observed owner into the matching Lifecycle.Event
 * value and pushes it to a single emitter, so a consumer of that emitter sees the owner's
 * lifecycle as a stream of events. Every callback first rejects a null owner and then emits its
 * constant; the owner itself is never passed on.
 */
package com.belrorix.camerakit.internal;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.belrorix.camerakit.plugin.v1_27_0.internal.Emitter2;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Intrinsics2;

/**
 * A {@link DefaultLifecycleObserver} that forwards lifecycle events to an underlying {@code emitter}.
 */
public final class LifecycleEventForwarder implements DefaultLifecycleObserver {

    /**
     * Receives every forwarded event; it is set once, in the constructor, after being checked for
     * null.
     */
    public final Emitter2 emitter;

    public LifecycleEventForwarder(Emitter2 emitter) {
        Intrinsics2.checkNotNullParameter(emitter, "emitter");
        this.emitter = emitter;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        Intrinsics2.checkNotNullParameter(owner, "owner");
        // onNext is called directly inside the callback, so events reach the emitter in the order
        // the lifecycle dispatches them.
        emitter.onNext(Lifecycle.Event.ON_CREATE);
    }
    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics2.checkNotNullParameter(owner, "owner");
        emitter.onNext(Lifecycle.Event.ON_DESTROY);
    }
    @Override
    public void onPause(LifecycleOwner owner) {
        Intrinsics2.checkNotNullParameter(owner, "owner");
        emitter.onNext(Lifecycle.Event.ON_PAUSE);
    }
    @Override
    public void onResume(LifecycleOwner owner) {
        Intrinsics2.checkNotNullParameter(owner, "owner");
        emitter.onNext(Lifecycle.Event.ON_RESUME);
    }
    @Override
    public void onStart(LifecycleOwner owner) {
        Intrinsics2.checkNotNullParameter(owner, "owner");
        emitter.onNext(Lifecycle.Event.ON_START);
    }
    @Override
    public void onStop(LifecycleOwner owner) {
        Intrinsics2.checkNotNullParameter(owner, "owner");
        emitter.onNext(Lifecycle.Event.ON_STOP);
    }
}
