/*
 * Immutable holder of a source value, an enabled flag, a callback and an int limit, all set once
 * in the constructor. The constructor takes a ConfiguredCallback but stores it as CallbackBase,
 * and the static getters read the fields from whichever holder they are given.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConfiguredCallbackHolder {
    public final WrappedValue2 source;
    public final boolean enabled;
    public final CallbackBase callback;
    public final int limit;

    public ConfiguredCallbackHolder(WrappedValue2 source, boolean enabled, ConfiguredCallback callback, int limit) {
        this.source = source;
        this.enabled = enabled;
        this.callback = callback;
        this.limit = limit;
    }

    public static CallbackBase getCallback(ConfiguredCallbackHolder holder){
        return holder.callback;
    }
    public static boolean getEnabled(ConfiguredCallbackHolder holder) {
        return holder.enabled;
    }
    public static int getLimit(ConfiguredCallbackHolder holder) {
        return holder.limit;
    }
}
