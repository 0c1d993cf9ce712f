/*
 * Maps a key string to that JVM system property's value, or null when unset.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SystemPropertyReader implements Transformer2 {
   @Override
   public final Object apply(Object key) {
      return System.getProperty((String) key);
   }
}
