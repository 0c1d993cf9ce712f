package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The lens repository of the lens adjustments (tone mapping, portrait, watermark), read from the
 * component when asked for.
 */
public final class AdjustmentsLensProvider extends FunctionBase implements Supplier2 {
    public final LensAdjustmentsComponent component;

    public AdjustmentsLensProvider(LensAdjustmentsComponent component) {
        super(0);
        Preconditions5.checkNotNullParameter(component, "component");
        this.component = component;
    }

    @Override
    public final Object get() {
        return (LensRepository) component.frameLazy.get();
    }
}
