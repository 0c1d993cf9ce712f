/*
 * Maps each MessageMethod constant's ordinal to a fixed case number from 1 to 7 for switch
 * statements. The array is sized to the enum's constant count at run time.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** Switch indices for the {@link MessageMethod} constants. */
public abstract class GeneratedMessageMethodMapB {
  public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod =
      new int[MessageMethod.values().length];

  static {
    // Each assignment sits in its own try, so a constant missing from MessageMethod at run time
    // (NoSuchFieldError) leaves its slot at 0 while the remaining slots are still filled.
    try {
      // For example, NEW_MUTABLE_INSTANCE's ordinal maps to case 1; any slot left unset stays 0,
      // which matches none of the case numbers.
      $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod[MessageMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod[MessageMethod.NEW_BUILDER.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod[MessageMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod[MessageMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod[MessageMethod.GET_PARSER.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod[MessageMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod[MessageMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
