/*
 * Returns, as a Boolean, whether the calling thread's Looper is the main Looper held by
 * ThreadGuard.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Looper;

public final class MainThreadPredicate extends FunctionBase implements Supplier2 {
    public static final MainThreadPredicate INSTANCE = new MainThreadPredicate();


    public MainThreadPredicate() {
        super(0);
    }

    @Override
    public Object get() {
        return Preconditions5.areEqual(Looper.myLooper(), ThreadGuard.mainLooper.getValue());
    }
}
