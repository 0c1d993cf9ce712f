/*
 * Reads typed values: strings and booleans keyed by LensFeature, and longs, bytes, floats and ints
 * keyed by DynamicConfigurationKeyImpl.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ValueReader2 {

    String readString(LensFeature feature);

    boolean readBoolean(LensFeature feature);

    long readLong(DynamicConfigurationKeyImpl key);

    byte[] readBytes(DynamicConfigurationKeyImpl key);

    float readFloat(DynamicConfigurationKeyImpl key);

    int readInt(DynamicConfigurationKeyImpl key);

}
