/*
 * Header key whose values are turned into bytes and back by the ObjectSerializer it holds; toBytes
 * and parseBytes pass straight through to serialize and deserialize.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;

public final class BinaryHeaderKey extends Key {
    public final ObjectSerializer marshaller;

    public BinaryHeaderKey(String name, boolean pseudo, ObjectSerializer marshaller) {
        super(name, pseudo, marshaller);
        // Construction fails for a name ending in -bin or for a null marshaller.
        Checks.checkArgument(!name.endsWith("-bin"), "ASCII header is named %s.  Only binary headers may end with %s", name, "-bin");
        this.marshaller = Checks.checkNotNull(marshaller, "marshaller");
    }

    @Override
    public final byte[] toBytes(Serializable value) {
        return this.marshaller.serialize(value);
    }

    @Override
    public final Object parseBytes(byte[] serialized) {
        return this.marshaller.deserialize(serialized);
    }
}
