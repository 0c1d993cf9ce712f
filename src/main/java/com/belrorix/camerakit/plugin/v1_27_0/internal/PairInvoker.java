/*
 * Adapts a two-argument function to a one-argument one by unpacking a two-element array into its
 * first and second arguments.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PairInvoker implements Function {
    public final BinaryFunction target;

    public PairInvoker(BinaryFunction binaryFunction) {
        this.target = binaryFunction;
    }

    @Override
    public final Object apply(Object o) {
        Object[] objects = (Object[]) o;
        // For example, a three-element array throws with "Array of size 2 expected but got 3".
        if (objects.length != 2) {
            throw new IllegalArgumentException("Array of size 2 expected but got " + objects.length);
        }
        return this.target.apply(objects[0], objects[1]);
    }
}
