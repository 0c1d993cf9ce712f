/*
 * Adapts a media picker view into an Observable2 that emits each media value the view reports. The
 * view is observed only once a subscriber arrives, and disposing the subscription closes that
 * observation.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class MediaPickerMapper implements ValueMapper2 {
    public static final MediaPickerMapper INSTANCE = new MediaPickerMapper();

    public static Observable2 observeView(LensesComponent.MediaPicker.View view) {
        Checks.checkParameterNotNull(view, "view");
        return Observable2.create(emitter -> subscribe(view, emitter));
    }

    public static final void subscribe(LensesComponent.MediaPicker.View view, Emitter2 emitter) {
        Checks.checkParameterNotNull(view, "$view");
        Checks.checkParameterNotNull(emitter, "emitter");
        // Every media value goes straight to onNext, and the Closeable returned by observe is
        // wrapped as a Disposable.
        Disposable2 cancel = CloseableDisposables.fromCloseable(view.observe(media -> emitter.onNext(media)));
        // Attaching the disposable to the emitter ties the view observation to the subscription,
        // so disposing it closes the observation.
        DisposableHelper.set((SubscriberRef) emitter, cancel);
    }

    @Override
    public final Object apply(Object value) {
        // The cast requires a MediaPicker.View; any other value fails with ClassCastException.
        return observeView((LensesComponent.MediaPicker.View) value);
    }
}
