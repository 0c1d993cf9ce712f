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
            // While the view is attached, each layout pass sends its bounds in the window (repeated
            // values dropped) to the session subject. The tracking emits nothing itself, and its
            // failures end it instead of reaching the subscriber as an error.
            final View tracked = view;
            Observable2 bounds = new ViewAttachObservable(tracked, true).startWith(UnitValue2.INSTANCE)
                    .switchMap(attached -> new ViewLayoutSignal(tracked).takeUntil(new ViewAttachObservable(tracked, false)))
                    .map(new ViewBoundsMapper(tracked)).distinctUntilChanged().flatMap(new SessionMapper(session));
            observable2 = just.mergeWith(Observable2.create(emitter -> DisposableHelper.set((SubscriberRef) emitter,
                    bounds.subscribe(RxFunctions.EMPTY_CONSUMER, error -> emitter.onComplete(), emitter::onComplete))));
        }
        return observable2 == null ? Observable2.just(wrappedView) : observable2;
    }
}
