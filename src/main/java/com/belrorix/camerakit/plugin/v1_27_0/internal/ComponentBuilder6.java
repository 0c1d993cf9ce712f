/*
 * Collects the five inputs for a media picker component and builds the component once all of them
 * are present.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class ComponentBuilder6 extends ExtensionBase {

    public Observable2 source;
    public HostComponent appComponent;
    public MediaPickerSource dependencies;
    public Boolean enabled;

    public LensesComponent.MediaPicker.Configuration configuration;

    @Override
    public final Object build(){
        Preconditions6.checkSet(this.source, Observable2.class);
        Preconditions6.checkSet(this.appComponent, HostComponent.class);
        Preconditions6.checkSet(this.dependencies, MediaPickerSource.class);
        Preconditions6.checkSet(this.enabled, Boolean.class);
        Preconditions6.checkSet(this.configuration, LensesComponent.MediaPicker.Configuration.class);
        return new MediaPickerComponentImpl(appComponent, source, dependencies, enabled, configuration);

    }

    @Override
    public final ExtensionBuilder withSource(Observable2 source){
        this.source = source;
        return this;
    }
}
