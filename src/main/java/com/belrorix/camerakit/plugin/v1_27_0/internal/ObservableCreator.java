/*
 * Maps any non-null input to a new Observable2; the input's value is otherwise unused. On each
 * subscription, the observable attaches the UserProcessorImpl to its own source and stores the
 * resulting handle in the emitter as a disposable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ObservableCreator implements ValueMapper2 {

    public final UserProcessorImpl source;

    public ObservableCreator(UserProcessorImpl source) {
        this.source = source;
    }

    public final Observable2 createObservable(Object callback) {
        Preconditions5.checkNotNullParameter(callback, "it");
        final UserProcessorImpl source = this.source;
        // Attaches the processor and hands the resulting disposable to the emitter.
        return Observable2.create(emitter -> {
            Preconditions5.checkNotNullParameter(source, "this$0");
            Preconditions5.checkNotNullParameter(emitter, "emitter");
            // CloseablesKt.toDisposable converts the attach result so it can be held as the
            // emitter's Disposable2.
            final Disposable2 disposable = CloseablesKt.toDisposable(source.source.attach(source));
            DisposableHelper.set((SubscriberRef) emitter, disposable);
        });
    }

    @Override
    public final Object apply(Object obj) {
        return this.createObservable(obj);
    }
}
