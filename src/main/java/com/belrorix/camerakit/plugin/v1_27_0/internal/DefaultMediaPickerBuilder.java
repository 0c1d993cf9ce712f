package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

/**
 * Builder of an enabled media picker: the lenses component it depends on, the media source, the
 * picker configuration and whether it starts visible.
 */
public final class DefaultMediaPickerBuilder implements MediaPickerBuilder {
    public Object component;
    public Object lensesComponent;
    public Object mediaRepository;
    public Boolean initialVisibility;
    public LensesComponent.MediaPicker.Configuration configuration;
}
