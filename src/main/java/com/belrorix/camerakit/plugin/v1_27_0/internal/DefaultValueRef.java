/*
 * Mutable cell: accept replaces the value and invoke returns the latest one, starting from the
 * non-null default.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultValueRef implements Supplier2, ErrorConsumer2 {
   /**
    * Volatile so a value set by accept is seen by invoke on other threads.
    */
   public volatile Object value;

   public DefaultValueRef(Object defaultValue) {
      Intrinsics2.checkNotNullParameter(defaultValue, "defaultValue");
      this.value = defaultValue;
   }

   @Override
   public final Object invoke() {
      return this.value;
   }

   @Override
   public final void accept(Object arg) {
      Intrinsics2.checkNotNullParameter(arg, "arg");
      this.value = arg;
   }
}
