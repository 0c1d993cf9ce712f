/*
 * Builds two lookup tables, indexed by enum ordinal, that give each listed KeyboardType and
 * ReturnKeyType constant a fixed number starting at 1, whatever its ordinal. Both tables are
 * filled once when the class loads. Ordinals with no listed constant stay 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$KeyboardType;
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$ReturnKeyType;

    static {
        // Sized by values().length so every current ordinal has a slot; each assignment catches
        // NoSuchFieldError, so a constant missing at run time leaves its slot at 0 instead of
        // failing class initialisation.
        int[] keyboardTypes = new int[KeyboardType.values().length];
        try {
            keyboardTypes[KeyboardType.Number.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, Phone's slot holds 2 even if Phone's ordinal is 0.
            keyboardTypes[KeyboardType.Phone.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            keyboardTypes[KeyboardType.Text.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            keyboardTypes[KeyboardType.Url.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$KeyboardType = keyboardTypes;
        // Same scheme for ReturnKeyType, numbering Done, Go, Next, Return, Search and Send as 1 to
        // 6 in that order.
        int[] returnKeyTypes = new int[ReturnKeyType.values().length];
        try {
            returnKeyTypes[ReturnKeyType.Done.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            returnKeyTypes[ReturnKeyType.Go.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            returnKeyTypes[ReturnKeyType.Next.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            returnKeyTypes[ReturnKeyType.Return.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            returnKeyTypes[ReturnKeyType.Search.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            returnKeyTypes[ReturnKeyType.Send.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$ReturnKeyType = returnKeyTypes;
    }
}
