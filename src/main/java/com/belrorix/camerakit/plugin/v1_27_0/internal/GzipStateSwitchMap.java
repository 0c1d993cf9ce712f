/*
 * Lookup table that turns each GzipState constant's ordinal into a fixed case number from 1 to 10.
 * It is built once when the class loads and is used by switches over GzipState. Each entry is set
 * in its own try block that ignores NoSuchFieldError, so a constant missing at run time leaves its
 * slot 0 instead of stopping class initialization.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class GzipStateSwitchMap {
    /**
     * Sized by the enum's current constant count; ordinals left unfilled keep 0, which matches no
     * case.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$GzipState = new int[GzipState.values().length];

    static {
        try {
            // HEADER maps to 1 and TRAILER to 10; the case numbers are fixed here, so reordering
            // the enum doesn't change them.
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$GzipState[GzipState.HEADER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$GzipState[GzipState.HEADER_EXTRA_LEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$GzipState[GzipState.HEADER_EXTRA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$GzipState[GzipState.HEADER_NAME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$GzipState[GzipState.HEADER_COMMENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$GzipState[GzipState.HEADER_CRC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$GzipState[GzipState.INITIALIZE_INFLATER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$GzipState[GzipState.INFLATING.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$GzipState[GzipState.INFLATER_NEEDS_INPUT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$GzipState[GzipState.TRAILER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
