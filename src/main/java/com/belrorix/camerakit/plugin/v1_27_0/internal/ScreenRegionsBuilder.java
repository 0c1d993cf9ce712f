package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of the screen regions part of the lenses component: the component whose lens core gets
 * the regions, the camera size properties and the screen zones the regions are made from.
 */
public final class ScreenRegionsBuilder {
    public DefaultLensesComponent component;
    public Observable2 cameraSizeProperties;
    public Observable2 screenZones;

    public final TrackSource build() {
        Preconditions2.checkSet(this.component, DefaultLensesComponent.class);
        Preconditions2.checkSet(this.cameraSizeProperties, Observable2.class);
        Preconditions2.checkSet(this.screenZones, Observable2.class);
        return new LensStateProvider(this.component, this.cameraSizeProperties, this.screenZones);
    }
}
