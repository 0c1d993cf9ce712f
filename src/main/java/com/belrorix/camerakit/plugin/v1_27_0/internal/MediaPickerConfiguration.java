/*
 * Mutable holder for media picker settings: enabled starts true and view stays null until setView
 * is called. The getters return whatever was last set, with no checks.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class MediaPickerConfiguration
    implements LensesComponent.MediaPicker.Configuration {
  public LensesComponent.MediaPicker.View view;

  public boolean enabled = true;

  @Override
  public final boolean getEnabled() {
    return enabled;
  }

  @Override
  public final LensesComponent.MediaPicker.View getView() {
    return view;
  }

  @Override
  public final void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public final void setView(LensesComponent.MediaPicker.View view) {
    this.view = view;
  }
}
