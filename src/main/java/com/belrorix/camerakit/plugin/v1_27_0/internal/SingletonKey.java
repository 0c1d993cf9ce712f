/*
 * Key type whose instances are all equal to one another, with a hash fixed to the class, so any
 * SingletonKey matches INSTANCE in hash-based collections.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SingletonKey extends KeyBase {

    public static final SingletonKey INSTANCE = new SingletonKey();

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof SingletonKey);
    }

    @Override
    public final int hashCode() {
        // The class's hash is the same for every instance, which keeps hashCode consistent with
        // equals.
        return SingletonKey.class.hashCode();
    }

}
