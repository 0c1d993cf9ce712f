package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;

/**
 * Converts a metadata value to and from its ASCII header text.
 */
public interface Marshaller {
    String encode(Serializable value);

    Object decode(String serialized);
}
