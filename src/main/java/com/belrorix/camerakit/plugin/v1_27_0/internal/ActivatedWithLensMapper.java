/*
 * Converts an internal lens into a public carousel "activated with lens" event, through the
 * stateless shared INSTANCE; a null lens fails the not-null check.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class ActivatedWithLensMapper implements Function {
    public static final ActivatedWithLensMapper INSTANCE = new ActivatedWithLensMapper();

    @Override
    public final Object apply(Object obj) {
        Lens lens = (Lens) obj;
        Intrinsics2.checkNotNullParameter(lens, "lens");
        return new LensesComponent.Carousel.Event.Activated.WithLens(LensMappers.toPublicLens(lens));
    }
}
