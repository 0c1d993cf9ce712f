package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class CarouselViewMapper implements ValueMapper2 {
    public final WrappableFlowable lensesSession;

    public CarouselViewMapper(WrappableFlowable wrappableFlowable) {
        this.lensesSession = wrappableFlowable;
    }

    @Override
    public final Object apply(Object obj) {
        View view;
        LensesComponent.Carousel.View wrappedView = (LensesComponent.Carousel.View) obj;
        Intrinsics2.checkNotNullParameter(wrappedView, "view");
        Observable2 observable2 = null;
        // Inputs that are not Android Views skip layout tracking and are emitted once as they are.
        if (wrappedView instanceof View) {
            view = (View) wrappedView;
        } else {
            view = null;
        }
        if (view != null) {
            WrappableFlowable session = this.lensesSession;
            Observable2 just = Observable2.just(wrappedView);
            // Repeated values are dropped, and failures are mapped through IgnoreResultFunction
            // instead of reaching the subscriber as an error.
            observable2 = just.compose(new ViewLayoutSignal((View) wrappedView).lift(new ViewAttachObservable(view, false)).doOnNext(new ViewAttachFunction(view)).filter(new ViewBoundsMapper(view)).distinctUntilChanged().flatMap(new SessionMapper(session)).onErrorReturn(IgnoreResultFunction.INSTANCE));
        }
        return observable2 == null ? Observable2.just(wrappedView) : observable2;
    }
}
