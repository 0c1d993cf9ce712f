/*
 * One-argument function that appends the stored callsite to the ArrayDeque it is given and returns
 * the add result; ArrayDeque rejects a null callsite with NullPointerException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayDeque;

public final class AddToDequeLambda extends Lambda implements Function12 {
    public final ListWrapper callsite;

    public AddToDequeLambda(ListWrapper callsite) {
        super(1);
        this.callsite = callsite;
    }

    @Override
    public final Object invoke(Object o) {
        ArrayDeque deque = (ArrayDeque) o;
        Intrinsics2.checkNotNullParameter(deque, "");
        return deque.add(this.callsite);
    }
}
