package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.listener.UriRequestListener;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The lens core's URI requests: registers the core's URI request listener, hands each request to
 * the core's URI data handlers that take it, and posts their answers back to the core.
 */
public final class LensCoreHolder implements UriRequestListener {
    public final CodecHost lensCore;
    public final CopyOnWriteArrayList handlers = new CopyOnWriteArrayList();

    public LensCoreHolder(CodecHost lensCore) {
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        this.lensCore = lensCore;
        lensCore.addListener(new ValueMapper4() {
            @Override
            public Object map(Object wrapper) {
                ((LSCoreManagerWrapper) wrapper).setUriRequestListener(LensCoreHolder.this);
                return Unit3.INSTANCE;
            }
        });
    }

    /** Takes one URI data handler of the core; it and its answers last until the core is released. */
    public final void add(Lifecycle2 handler) {
        this.handlers.add(handler);
        this.lensCore.addDisposable(handler.getResponses().subscribe(new ResponseConsumer(this)));
        this.lensCore.addDisposable(handler);
    }

    @Override
    public final void onUriRequest(String requestId, String lensId, String uri, byte[] data, String method,
            String contentType, Map<String, String> metadata, boolean unary, boolean cancelled) {
        UriRequest2 request = new UriRequest2(new NonBlankText(requestId), new NonBlankText(lensId), uri, data,
                method, contentType, (Map) metadata, unary, cancelled);
        for (Object handler : this.handlers) {
            if (((Lifecycle2) handler).isActive(request)) {
                ((Lifecycle2) handler).getSink().accept(request);
            }
        }
    }
}
