/*
 * Holds the shared ObjectFactory singleton as its default settings, assigned at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultSettingsHolder {
   public final ObjectFactory defaultSettings;

   public DefaultSettingsHolder() {
      this.defaultSettings = ObjectFactory.INSTANCE;
   }
}
