package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The values a {@link LensAdjustmentsComponent} is built from: the lenses component it depends on,
 * the image processor stream and the transformer that adds lens content to its repository.
 */
public final class AdjustmentsComponentBuilder {
    public DefaultLensesComponent lensesComponent;
    public Observable2 imageProcessor;
    public Function12 contentComponent;
}
