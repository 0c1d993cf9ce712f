/*
 * Adapts a Kotlin Function4 to ValueMapper2 by spreading a four-element Object array into its four
 * arguments in index order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function4;

public final class FourArgAdapter implements ValueMapper2 {
    public final Function4 function;

    public FourArgAdapter(Function4 function4) {
        this.function = function4;
    }

    @Override
    public final Object apply(Object obj) {
        // Input that is not an Object array fails this cast, and an array of any other length gets
        // the IllegalArgumentException below.
        Object[] values = (Object[]) obj;
        int length = values.length;
        if (length != 4) {
            throw new IllegalArgumentException("Array of size 4 expected but got " + values.length);
        }
        Object first = values[0];
        Object second = values[1];
        Object third = values[2];
        Object fourth = values[3];
        return this.function.invoke(first, second, third, fourth);
    }
}
