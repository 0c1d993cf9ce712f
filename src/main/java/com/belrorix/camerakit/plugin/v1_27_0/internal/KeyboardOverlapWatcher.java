/*
 * Maps each TextInputView to an Observable2 that wires two keyboard subscriptions to that view.
 * apply casts its input and calls createObservable, which captures the overlap stream and callback
 * and hands the work to subscribeOverlap through Observable2.create. subscribeOverlap pairs
 * overlap values with the view's KeyboardStateChangedEvent stream to update view gravity. It also
 * maps the same events to a preview state sent to the location callback, then registers the view
 * and both subscriptions with the emitter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.internal.TextInputView;

public final class KeyboardOverlapWatcher implements ValueTransformer {
    public final Observable2 keyboardOverlapBottom;
    public final ValueCallback onPreviewLocationChanged;

    public KeyboardOverlapWatcher(Observable2 keyboardOverlapBottom, ValueCallback onLocationChanged) {
        this.keyboardOverlapBottom = keyboardOverlapBottom;
        this.onPreviewLocationChanged = onLocationChanged;
    }

    public static final void subscribeOverlap(Observable2 overlapBottom, TextInputView textInputView,
                                              ValueCallback previewLocationCallback, EventEmitter emitter) {
        NullChecks.checkParameter(overlapBottom, "$keyboardOverlapBottom");
        NullChecks.checkParameter(textInputView, "$textInputView");
        NullChecks.checkParameter(previewLocationCallback, "$onPreviewLocationChanged");
        NullChecks.checkParameter(emitter, "emitter");
        // A single observer is passed to both subscribeSafely calls and then attached to the
        // emitter as one unit.
        CompositeErrorHandlerObserver observer = new CompositeErrorHandlerObserver();

        // PairCreator pairs each overlap value with a keyboard state event, and the latest pair
        // goes to ViewGravityConsumer.
        ObservableExtensionsKt.subscribeSafely(
                Observable2.zip(overlapBottom, textInputView.events.ofType(KeyboardStateChangedEvent.class), PairCreator.INSTANCE).latest(),
                new ViewGravityConsumer(textInputView), observer);

        // The same event type is mapped separately by PreviewStateMapper, so the location callback
        // does not wait on overlap values.
        ObservableExtensionsKt.subscribeSafely(
                textInputView.events.ofType(KeyboardStateChangedEvent.class).map(new PreviewStateMapper(textInputView)),
                new PreviewLocationConsumer(previewLocationCallback), observer);

        // The emitter must be a SubscriberRef. The view is set as its resource before the shared
        // observer is attached.
        SubscriberRef subscriberRef = (SubscriberRef) emitter;
        subscriberRef.setResource(textInputView);
        DisposableHelper.attach(subscriberRef, observer);
    }

    public final Observable2 createObservable(TextInputView textInputView) {
        NullChecks.checkParameter(textInputView, "textInputView");

        Observable2 overlapBottom = this.keyboardOverlapBottom;
        ValueCallback previewLocationCallback = this.onPreviewLocationChanged;

        // Nothing is subscribed here; subscribeOverlap runs only when create invokes the lambda
        // with an emitter.
        return Observable2.create(emitter -> KeyboardOverlapWatcher.subscribeOverlap(overlapBottom, textInputView, previewLocationCallback, emitter));
    }

    @Override
    public final Object apply(Object input) {
        return createObservable((TextInputView) input);
    }
}
