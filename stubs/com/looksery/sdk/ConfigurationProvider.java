// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk;

/** Gives the core its configuration values, by key, with the caller's defaults. */
public interface ConfigurationProvider {
    boolean getBoolean(String key, boolean defaultValue);

    byte[] getByteArray(String key);

    float getFloat(String key, float defaultValue);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    String getString(String key, String defaultValue);

    boolean isCached(String key);
}
