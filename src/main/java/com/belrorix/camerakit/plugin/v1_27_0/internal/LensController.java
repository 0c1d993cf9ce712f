/*
 * Ties a lens core to a multicast processor session and a request dispatcher, and registers a
 * listener on the core during construction. The changes observable is built lazily on the first
 * call, while the writer forwards each request to the core as a posted task whose handle the
 * core's requests consumer receives.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensController implements PreferencesRef {
    public final CodecHost lensCore;
    public final ValueProvider stateHolder;
    public final MulticastProcessor session;
    public final RequestDispatcher dispatcher;

    /**
     * Creates an instance of [LensController] for given [lensCore].
     */
    public LensController(CodecHost lensCore) {
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        this.lensCore = lensCore;
        MulticastProcessor processor = MulticastProcessor.create();
        // The processor's queue is prepared before the processor is stored and shared with the
        // dispatcher and listener.
        processor.ensureQueue();
        this.session = processor;
        this.dispatcher = new RequestDispatcher(this);
        lensCore.addListener(new LensEventListener(this));
        // The lazy supplier runs only on the first changes() call, after the listener is already
        // registered.
        this.stateHolder = LazyProvider.lazy(new LensSessionSupplier(this));
    }

    @Override
    public final Observable2 changes() {
        return (Observable2) this.stateHolder.getValue();
    }

    @Override
    public final ErrorConsumer2 getWriter() {
        // Each written value is cast to LensRequest, so any other type throws ClassCastException.
        return request -> submitRequest((LensRequest) request);
    }

    public final void submitRequest(LensRequest lensRequest) {
        CodecHost lensCore = this.lensCore;
        PersistentStoreRestorer persistentStoreRestorer = new PersistentStoreRestorer(lensRequest);
        AtomicReferenceDisposable handle = lensCore.post(persistentStoreRestorer);
        // The handle returned by post goes to the core's own requests consumer rather than back to
        // the caller.
        lensCore.requests.accept(handle);
    }
}
