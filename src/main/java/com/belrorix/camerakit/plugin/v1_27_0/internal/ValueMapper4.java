package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Maps one value to another; implementations cast the untyped argument themselves.
 */
public interface ValueMapper4 extends Marker3 {

    Object map(Object value);
}
