/*
 * Maps NetworkType ordinals to case numbers 1 to 4 for switches over that enum, filled once at
 * class load.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class NetworkTypeSwitchMap {
    // Ordinal lookup table used by switches over NetworkType.
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$NetworkType;

    static {
        int[] table = new int[NetworkType.values().length];
        // Each entry has its own try, so a constant absent at run time only leaves its slot at 0.
        try {
            table[NetworkType.UNRECOGNIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[NetworkType.UNAVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[NetworkType.WIFI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[NetworkType.WWAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$NetworkType = table;
    }
}
