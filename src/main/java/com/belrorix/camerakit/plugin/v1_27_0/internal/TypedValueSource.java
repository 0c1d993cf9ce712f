package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Reads the value of a lens feature key as the type asked for; a key declared with another type
 * is rejected.
 */
public interface TypedValueSource {

    Observable3 getString(LensFeature key);

    Observable3 getBoolean(LensFeature key);

    Observable3 getLong(LensFeature key);

    Observable3 getDouble(LensFeature key);

    Observable3 getByteArray(LensFeature key);

    Observable3 getFloat(LensFeature key);

    Observable3 getInteger(LensFeature key);
}
