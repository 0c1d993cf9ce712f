/*
 * Turns an AndroidX Lifecycle into an Observable2 of its events. The observable keeps the
 * lifecycle only through a weak reference. On subscribe, if the lifecycle is still reachable and
 * the emitter is not disposed, it adds a LifecycleEventForwarder bound to the emitter and installs
 * a disposable that removes that observer again. Adding and removing both require the main thread
 * and otherwise throw IllegalStateException with the MainThreadCheck message.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import com.belrorix.camerakit.internal.LifecycleEventForwarder;

import java.lang.ref.WeakReference;

public abstract class LifecycleObservables {
    public static final Observable2 observeLifecycle(Lifecycle lifecycle) {
        // A weak reference, so an observable that is never subscribed does not keep the lifecycle
        // reachable.
        WeakReference weakReference = new WeakReference<>(lifecycle);
        return Observable2.create(emitter -> subscribe(weakReference, emitter));
    }

    public static final void removeObserverOnMainThread(Lifecycle lifecycle, LifecycleEventForwarder $observer) {
        Intrinsics2.checkNotNullParameter($observer, "$observer");
        kotlin.Lazy mainLooper = ThreadGuard.mainLooper;
        MainThreadCheck message = MainThreadCheck.INSTANCE;
        // Compares the current thread's looper with the main looper; any other thread fails before
        // the observer is removed.
        if (!Intrinsics2.areEqual(Looper.myLooper(), (Looper) ThreadGuard.mainLooper.getValue())) {
            Object o = message.invoke();
            throw new IllegalStateException(o.toString());
        }
        lifecycle.removeObserver($observer);
    }

    public static final void subscribe(WeakReference $weakLifecycle, Emitter2 emitter) {
        Intrinsics2.checkNotNullParameter($weakLifecycle, "$weakLifecycle");
        Intrinsics2.checkNotNullParameter(emitter, "emitter");
        Lifecycle lifecycle3 = (Lifecycle) $weakLifecycle.get();
        SubscriberRef defaultEmitter = (SubscriberRef) emitter;
        // If the lifecycle has been collected or the emitter is already disposed, the subscription
        // emits nothing and registers no observer.
        if (!defaultEmitter.isDisposed() && lifecycle3 != null) {
            kotlin.Lazy mainLooper = ThreadGuard.mainLooper;
            MainThreadCheck message = MainThreadCheck.INSTANCE;
            if (!Intrinsics2.areEqual(Looper.myLooper(), (Looper) ThreadGuard.mainLooper.getValue())) {
                Object o = message.invoke();
                throw new IllegalStateException(o.toString());
            }
            LifecycleEventForwarder observer = new LifecycleEventForwarder(emitter);
            lifecycle3.addObserver(observer);
            // Disposing the emitter runs the removal, which itself must happen on the main thread.
            DisposableHelper.set(defaultEmitter, RunnableDisposables.fromRunnable(() -> removeObserverOnMainThread(lifecycle3, observer)));
        }
    }
}
