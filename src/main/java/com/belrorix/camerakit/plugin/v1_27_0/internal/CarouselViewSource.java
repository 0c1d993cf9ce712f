/*
 * Singleton that turns a carousel view into the result of tu3.q. Each state the view reports to
 * its observer goes to the emitter, and the handle from view.observe is converted by
 * CloseablesKt.toDisposable and passed with the emitter to m44.f.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class CarouselViewSource implements q17 {
    public static final CarouselViewSource instance = new CarouselViewSource();

    public static final void observeCarouselView(LensesComponent.Carousel.View view, g35 emitter) {
        sq4.i(view, "$view");
        sq4.i(emitter, "emitter");
        r70 disposable = CloseablesKt.toDisposable(view.observe(state -> emitter.a(state)));
        m44.f((q83) emitter, disposable);
    }

    public final cq1 toObservable(LensesComponent.Carousel.View carouselView) {
        sq4.i(carouselView, "view");
        return tu3.q(emitter -> observeCarouselView(carouselView, emitter));
    }

    /**
     * Generic entry point that casts its argument to a carousel view, so any other type throws
     * ClassCastException.
     */
    @Override
    public final Object a(Object o) {
        return toObservable((LensesComponent.Carousel.View) o);
    }
}
