/*
 * Zero-argument function kept as a shared INSTANCE. Every invoke returns a new, empty ArrayDeque,
 * so no two callers share the deque they get.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayDeque;

public final class ArrayDequeFactory3 extends Lambda implements Function02 {
    public static final ArrayDequeFactory3 INSTANCE = new ArrayDequeFactory3();

    public ArrayDequeFactory3() {
        super(0);
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Function02
    public final Object invoke() {
        return new ArrayDeque();
    }
}
