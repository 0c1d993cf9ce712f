/*
 * Enumerates preload modes with integer numbers 0, 1 and 2, plus UNRECOGNIZED with -1, and exposes
 * each number through matching int constants.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum PreloadMode implements Countable {
    PRELOAD_UNSET(0),
    ON_DEMAND(1),
    REQUIRED(2),
    UNRECOGNIZED(-1);
    
    public static final int ON_DEMAND_VALUE = 1;
    public static final int PRELOAD_UNSET_VALUE = 0;
    public static final int REQUIRED_VALUE = 2;
    private static final EventMarker3 internalValueMap = new NoOpSignalHandler();
    private final int value;

    PreloadMode(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED throws IllegalArgumentException here instead of returning its -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
