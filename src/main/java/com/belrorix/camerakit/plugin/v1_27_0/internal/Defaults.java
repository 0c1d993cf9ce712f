package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Holds a constant zero, and initializing it also initializes BaseStream and NoOpCallback.
 */
public abstract class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading these fields forces the static initialization of their classes.
        int baseValue = BaseStream.BUFFER_SIZE;
        NoOpCallback callback = NoOpCallback.INSTANCE;
    }
}
