/*
 * Returns true when called on the main looper's thread. Otherwise it gives the observer an empty
 * disposable, then an IllegalStateException naming the current thread, and returns false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Looper;

public abstract class MainThreadChecker {

    public static final boolean checkMainThread(Subscriber2 observer) {
        Intrinsics2.checkParameterIsNotNull(observer, "observer");
        if (!Intrinsics2.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            observer.onSubscribe(Disposables2.empty());
            Thread currentThread = Thread.currentThread();
            Intrinsics2.checkExpressionValueIsNotNull(currentThread, "Thread.currentThread()");
            observer.onError(new IllegalStateException("Expected to be called on the main thread but was " + currentThread.getName()));
            return false;
        }
        return true;
    }
}
