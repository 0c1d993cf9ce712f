/*
 * Lookup table from a MessageMethod ordinal to a case number from 1 to 7, filled once when the
 * class loads; ordinals not listed keep 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class GeneratedMessageSwitchMap {
    /**
     * Sized by MessageMethod.values().length, so every ordinal present at run time has a slot.
     */
    public static final int[] messageMethodOrdinals = new int[MessageMethod.values().length];

    static {
        try {
            // Each entry has its own try, so a constant missing at run time only leaves its own
            // slot at 0 while the rest are still filled.
            messageMethodOrdinals[MessageMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            messageMethodOrdinals[MessageMethod.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            messageMethodOrdinals[MessageMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            messageMethodOrdinals[MessageMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            messageMethodOrdinals[MessageMethod.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            messageMethodOrdinals[MessageMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            messageMethodOrdinals[MessageMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
