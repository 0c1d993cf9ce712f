/*
 * Factory whose invoke returns a new empty ArrayDeque on every call, shared through INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayDeque;

public final class ArrayDequeFactory2 extends FunctionBase implements Function02 {

    public static final ArrayDequeFactory2 INSTANCE = new ArrayDequeFactory2();

    public ArrayDequeFactory2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayDeque<>();
    }
}
