package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensSessionController implements ProcessorSource {

    public final CodecHost lensCore;
    public volatile ServiceMarker state;
    public final ValueProvider lazySession;

    public LensSessionController(CodecHost lensCore) {
        Intrinsics2.checkNotNull(lensCore, "lensCore");
        this.lensCore = lensCore;
        this.state = EmptyCallback2.INSTANCE;
        // The session is built lazily on the first requestExecutor call, in publication mode.
        this.lazySession = LazyProvider.create(LazyMode.PUBLICATION, new LensCoreSupplier(this));
        // Created only for its constructor side effect; no reference to it is kept.
        new SessionBinding(this);
    }

    // The action is never supplied here, so this always fails.
    public static final void handleAction(LensSessionController controller, LensAction action) {
        Intrinsics2.checkNotNull(controller, "this$0");
        Intrinsics2.checkNotNull(null, "action");
        throw null;
    }

    @Override
    public final LensRequestExecutor requestExecutor() {
        return (LensRequestExecutor) lazySession.getValue();
    }

}
