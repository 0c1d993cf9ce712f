/*
 * Builds a ComponentImpl from two dependencies. build checks that both fields have been set before
 * it constructs the component.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ComponentBuilder extends AbstractComponentBuilder {
    public FirstDependency firstDependency;
    public Observable2 secondDependency;

    @Override
    public final Object build() {
        Preconditions6.checkSet(this.firstDependency, FirstDependency.class);
        Preconditions6.checkSet(this.secondDependency, Observable2.class);
        return new ComponentImpl(this.firstDependency, this.secondDependency);
    }
}
