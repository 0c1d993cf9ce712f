/*
 * Lookup table from a MessageMethod ordinal to a case number, sized to the enum as it is at run
 * time. Each entry is filled in its own try block. If a constant is missing at run time, the
 * NoSuchFieldError is ignored and that slot stays 0, which matches none of the cases 1 to 7.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class MessageFieldSwitchMap {
   public static final int[] methodSwitchMap = new int[MessageMethod.values().length];

   static {
      try {
         methodSwitchMap[MessageMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         methodSwitchMap[MessageMethod.NEW_BUILDER.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         methodSwitchMap[MessageMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         methodSwitchMap[MessageMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      try {
         methodSwitchMap[MessageMethod.GET_PARSER.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {}
      try {
         methodSwitchMap[MessageMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {}
      try {
         methodSwitchMap[MessageMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {}
   }
}
