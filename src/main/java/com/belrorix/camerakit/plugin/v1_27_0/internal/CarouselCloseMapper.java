/*
 * Maps a carousel close-button click to the next presenter: the shared ZeroArgFactory when the
 * locator's enabled flag is set, otherwise a NamedPresenter named DefaultCarouselPresenter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class CarouselCloseMapper implements ValueMapper2 {
    public final ServiceLocator2 locator;

    public CarouselCloseMapper(ServiceLocator2 locator) {
        this.locator = locator;
    }

    @Override
    public final Object apply(Object it) {
        Preconditions5.checkNotNullParameter((LensesComponent.Carousel.View.Event.CloseButtonClicked) it, "");
        return this.locator.enabled ? ZeroArgFactory.INSTANCE : new NamedPresenter("DefaultCarouselPresenter");
    }
}
