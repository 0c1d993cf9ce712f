/*
 * Creates a SafeLazy around a Kotlin initializer after passing it to Preconditions3.e along with
 * its name.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public abstract class LazyKt {

    public static final ValueHolder10 lazy(Function0 initializer) {
        Preconditions3.e(initializer, "initializer");
        return new SafeLazy(initializer, null, 2, null);
    }
}
