package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AttachRequestMapper implements MapFunction {

    public final LocationProcessorImpl source;

    public AttachRequestMapper(LocationProcessorImpl source) {
        this.source = source;
    }

    /**
     * StartUpdating gives an observable that attaches source on each subscribe and sets the attach
     * handle as the emitter's resource. Any other request maps to the empty stream.
     */
    public final Observable2 apply(IndexedBase request) {
        Intrinsics2.checkNotNullParameter(request, "request");
        LocationProcessorImpl source = this.source;
        Observable2 result;
        if (request instanceof StartUpdating) {
            result =
                    Observable3.create(
                            emitter ->
                                    DisposableHelper.set(
                                            (SubscriberRef) emitter,
                                            CloseablesKt.toDisposable(
                                                    source.source.attach(source))));
        } else {
            result = EmptyResult.INSTANCE;
        }
        return result;
    }

    @Override
    public final Object apply(Object o) {
        // Untyped bridge; the argument must be an IndexedBase.
        return apply((IndexedBase) o);
    }
}
