/*
 * Holds a parent component assigned from outside and hands it back, throwing IllegalStateException
 * while the field is still null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ComponentHolder2 implements CarouselBuilderSetter {
    public Object parentComponent;

    public final Object getParentComponent() {
        Object parentComponent = this.parentComponent;
        if (parentComponent == null) {
            throw new IllegalStateException("parentComponent() should be called before");
        }
        return parentComponent;
    }
}
