/*
 * Interface that exposes one shared Settings instance as an implicit static constant.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface SettingsHolder {
   Settings defaultSettings = new Settings();
}
