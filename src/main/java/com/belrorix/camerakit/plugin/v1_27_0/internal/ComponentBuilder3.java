/*
 * Builder that checks that the lens module and both observables are set, then creates a
 * ComponentImpl from the three of them in that order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ComponentBuilder3 extends AbstractComponentBuilder {
    public LensModule lensModule;
    public Observable2 dependencyA;
    public Observable2 dependencyB;

    @Override
    public final Object build() {
        Preconditions6.checkSet(this.lensModule, LensModule.class);
        Preconditions6.checkSet(this.dependencyA, Observable2.class);
        Preconditions6.checkSet(this.dependencyB, Observable2.class);
        return new ComponentImpl(this.lensModule, this.dependencyA, this.dependencyB);
    }
}
