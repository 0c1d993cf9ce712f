/*
 * Contract for turning a Serializable object into bytes and back into an object.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;

public interface ObjectSerializer {
    byte[] serialize(Serializable obj);

    Object deserialize(byte[] bytes);
}
