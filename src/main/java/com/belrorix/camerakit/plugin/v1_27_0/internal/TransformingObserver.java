/*
 * On subscription, asks lensCore to run a transform driven by a PostFileAction built from the
 * emitter and the stored source, lens, input, output and mapper, and sets the resource it returns
 * as the emitter's disposable. A subscription that is already disposed starts nothing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TransformingObserver implements SubscribeHandler {
    public final CodecHost lensCore;
    public final SourceProvider source;
    public final Object lens;
    public final Object output;
    public final UnaryFunction lensCoreMapper;
    public final FilterApplicator input;

    public TransformingObserver(CodecHost lensCore, SourceProvider sourceProvider, Object obj, FilterApplicator filterApplicator, Object obj2, UnaryFunction unaryFunction) {
        this.lensCore = lensCore;
        this.source = sourceProvider;
        this.lens = obj;
        this.output = obj2;
        this.lensCoreMapper = unaryFunction;
        this.input = filterApplicator;
    }

    @Override
    public final void subscribe(SourceEmitter sourceEmitter) {
        DefaultSourceEmitter emitter = (DefaultSourceEmitter) sourceEmitter;
        if (emitter.isDisposed()) {
            return;
        }
        // Setting the returned resource on the emitter ties the running transform to the
        // subscription's disposal.
        DisposableHelper.set(emitter, this.lensCore.transform(new PostFileAction(emitter, this.source, this.lens, this.input, this.output, this.lensCoreMapper)));
    }
}
