/*
 * Deferred step that, when registerFilter runs, posts a ProcessorInvocation built from the stored
 * values to the CodecHost. It then stores the handle it gets back in the emitter, and releases the
 * host entry for key.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CompletionCallback implements IntentFilterRegistrar {

    public final CodecHost lensCore;
    public final long key;
    public final Marker23 subscription;
    public final Supplier2 supplier;
    public final Object initialValue;
    public final Object argument;
    public final ValueMapper4 mapper;
    public final ThreadCheckedDispatcher dispatcher;


    /**
     * The dispatcher comes before argument in this parameter list, but it is handed on after
     * initialValue when the invocation is built.
     */
    public CompletionCallback(CodecHost lensCore, long key, Marker23 subscription, Supplier2 supplier, Object initialValue, ThreadCheckedDispatcher dispatcher, Object argument, ValueMapper4 mapper) {
        this.lensCore = lensCore;
        this.key = key;
        this.subscription = subscription;
        this.supplier = supplier;
        this.initialValue = initialValue;
        this.argument = argument;
        this.mapper = mapper;
        this.dispatcher = dispatcher;
    }


    
    @Override
    public final void registerFilter(Emitter3 emitter) {
        // Posting happens first so that the handle exists before the emitter takes it over.
        AtomicReferenceDisposable handle = lensCore.post(
                new ProcessorInvocation(
                        subscription,
                        supplier,
                        initialValue,
                        dispatcher,
                        argument,
                        mapper
                )
        );
        // The emitter must really be a DisposableHolder, or this cast throws ClassCastException.
        DisposableHelper.set((DisposableHolder) emitter, handle);
        // Release runs after the post and the handle assignment, whatever the posted work later
        // does.
        CodecHost.release(lensCore, key);
    }


}
