/*
 * Static shortcuts over Extension.Point.Companion that wrap a Closeable, an object paired with a
 * Closeable, or a plain value as an extension point.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.extension.Extension;

import java.io.Closeable;

public abstract class ExtensionPoints {
   /**
    * Held once so that each helper only forwards to it.
    */
   private static final Extension.Point.Companion Companion = Extension.Point.Companion;

   public static Extension.Point fromCloseable(Closeable closeable) {
      return Companion.from(closeable);
   }

   public static Extension.Point fromObjectAndCloseable(Object object, Closeable closeable) {
      return Companion.from(object, closeable);
   }

   public static Extension.Point ofValue(Object value) {
      return Companion.just(value);
   }
}
