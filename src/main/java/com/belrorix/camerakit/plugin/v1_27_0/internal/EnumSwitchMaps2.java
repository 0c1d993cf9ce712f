/*
 * Builds tables that map the ordinals of KeyboardType and ReturnKeyType constants to case numbers
 * starting at 1, for switch statements over those enums. Each table is sized to the enum's value
 * count at run time, and slots for constants not listed stay 0. Every assignment sits in its own
 * try that swallows NoSuchFieldError, so a constant missing at run time leaves its slot at 0
 * instead of failing class initialization.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class EnumSwitchMaps2 {
    /**
     * Indexed by KeyboardType ordinal: Text gives 1, Number 2, Phone 3, Url 4.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$TextInputType;
    /**
     * Indexed by ReturnKeyType ordinal: Done gives 1, Go 2, Next 3, Return 4, Search 5, Send 6.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$ReturnKeyType;

    static {
        int[] inputTypes = new int[KeyboardType.values().length];
        try {
            inputTypes[KeyboardType.Text.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            inputTypes[KeyboardType.Number.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            inputTypes[KeyboardType.Phone.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            inputTypes[KeyboardType.Url.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$TextInputType = inputTypes;
        int[] returnKeyTypes = new int[ReturnKeyType.values().length];
        try {
            returnKeyTypes[ReturnKeyType.Done.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            returnKeyTypes[ReturnKeyType.Go.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            returnKeyTypes[ReturnKeyType.Next.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            returnKeyTypes[ReturnKeyType.Return.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            returnKeyTypes[ReturnKeyType.Search.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            returnKeyTypes[ReturnKeyType.Send.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$ReturnKeyType = returnKeyTypes;
    }
}
