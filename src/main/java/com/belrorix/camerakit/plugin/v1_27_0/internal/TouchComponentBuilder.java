package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of the touch part of the lenses component: the stream of touch targets, whether the
 * default touch view is in use, and the lenses component the part depends on.
 */
public final class TouchComponentBuilder implements CarouselBuilderSetter {
    public Observable2 touchEvents;
    public Observable2 useDefaultTouchView;
    public Object component;
    public Object lensesComponent;

    public final Object dependencies() {
        Object component = this.component;
        if (component == null) {
            throw new IllegalStateException("component() should be called before");
        }
        return component;
    }

    @Override
    public final Object build() {
        Preconditions6.checkSet(this.touchEvents, Observable2.class);
        Preconditions6.checkSet(this.useDefaultTouchView, Observable2.class);
        Preconditions6.checkSet(this.lensesComponent, Object.class);
        return new LazyComponentHolder2(this.lensesComponent, this.touchEvents, this.useDefaultTouchView);
    }
}
