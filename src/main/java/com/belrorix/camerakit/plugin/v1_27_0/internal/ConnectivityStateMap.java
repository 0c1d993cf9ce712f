/*
 * Builds a table indexed by each ConnectivityState ordinal: IDLE maps to 1, CONNECTING to 2, READY
 * to 3, TRANSIENT_FAILURE to 4, and any other constant to 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

// Maps ConnectivityState constants to the case indices used by switch statements.
public abstract class ConnectivityStateMap {
   public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$ConnectivityState = new int[ConnectivityState.values().length];

   static {
      // Each assignment has its own try, so a constant missing at runtime raises a
      // NoSuchFieldError that is swallowed and leaves that slot at 0.
      try {
         $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$ConnectivityState[ConnectivityState.IDLE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$ConnectivityState[ConnectivityState.CONNECTING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$ConnectivityState[ConnectivityState.READY.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$ConnectivityState[ConnectivityState.TRANSIENT_FAILURE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
   }
}
