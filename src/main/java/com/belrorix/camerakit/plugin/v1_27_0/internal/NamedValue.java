/*
 * Abstract base holding a name string, which is returned by both getName and toString.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class NamedValue {
   public final String name;

   public NamedValue(String name) {
      this.name = name;
   }

   public final String getName() {
      return this.name;
   }

   @Override
   public String toString() {
      return this.name;
   }

   /**
    * The flags argument is ignored.
    */
   public NamedValue(String name, int flags) {
      this(name);
   }
}
