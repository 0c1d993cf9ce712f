package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Maps one value to another; implementations cast the untyped argument themselves. They name
 * the method either map or invoke; each answers for the other.
 */
public interface ValueMapper4 extends Marker3 {

    default Object map(Object value) {
        return invoke(value);
    }

    default Object invoke(Object value) {
        return map(value);
    }
}
