package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of a component: its dependencies are set as fields, then build() checks that each is set
 * and creates the component.
 */
public abstract class AbstractComponentBuilder {
    public abstract Object build();
}
