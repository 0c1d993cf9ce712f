/*
 * Builds the text input binding and holds at most one subscribed observer in previewObserver.
 * build binds the view-group provider with a RectangleObserverFunction over this attacher, and
 * subscribe installs the observer that its disposal later clears.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class TextInputViewAttacher implements CarouselBuilderSetter, Publisher2 {
    public final TextInputBuilder provider;
    public final Observable2 viewGroupProvider;
    public final AtomicReference previewObserver;

    public TextInputViewAttacher(TextInputBuilder componentBuilder, Observable2 observable) {
        Intrinsics2.checkNotNullParameter(observable, "viewGroupProvider");

        provider = componentBuilder;
        viewGroupProvider = observable;
        previewObserver = new AtomicReference();
    }

    public static final void removeObserver(TextInputViewAttacher textInputViewAttacher, Subscriber2 subscriber2) {
        Intrinsics2.checkNotNullParameter(textInputViewAttacher, "this$0");
        Intrinsics2.checkNotNullParameter(subscriber2, "$observer");

        // Clearing succeeds only while the disposed observer is still the stored one; if a later
        // subscribe has already replaced it, the newer observer stays and a warning is logged.
        if (!textInputViewAttacher.previewObserver.compareAndSet(subscriber2, null)) {
            AbuseMonitoringLogger.dispatcher.warning("AttachTextInputToCamera", "New input preview observer subscribed before previous one was disposed.");
        }
    }

    @Override
    public final Object build() {
        TextInputBuilder run = provider.bind(viewGroupProvider, new RectangleObserverFunction(this));

        return run.build();
    }

    @Override
    public final void subscribe(Subscriber2 subscriber2) {
        Intrinsics2.checkNotNullParameter(subscriber2, "observer");

        // The observer receives its disposable before it is stored, and subscribing again replaces
        // any previous observer without disposing it.
        subscriber2.onSubscribe(Disposables2.fromAction(() -> removeObserver(this, subscriber2)));

        previewObserver.set(subscriber2);
    }
}
