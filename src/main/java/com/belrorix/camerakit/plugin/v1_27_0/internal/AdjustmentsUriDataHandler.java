package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

/**
 * Answers the lens requests for an adjustment uri with each body sent to that uri's relay. The
 * relays (uri to subject of body and content type pairs) are those the processor keeps per applied
 * adjustment.
 */
public final class AdjustmentsUriDataHandler implements Lifecycle2 {
    public final AdjustmentController processor;
    public final PublishSubject2 requests = PublishSubject2.create();
    public volatile boolean disposed;

    public AdjustmentsUriDataHandler(AdjustmentController processor) {
        this.processor = processor;
    }

    /** The relay of the uri among the applied adjustments, or null when none binds it. */
    public final Observable2 relayOf(String uri) {
        for (Object relays : this.processor.appliedRelays.values()) {
            Object relay = ((Map) relays).get(uri);
            if (relay != null) {
                return (Observable2) relay;
            }
        }
        return null;
    }

    @Override
    public final boolean isActive(UriRequest2 request) {
        Preconditions5.checkNotNullParameter(request, "request");
        return relayOf(request.uri) != null;
    }

    @Override
    public final Sink2 getSink() {
        return request -> this.requests.onNext(request);
    }

    @Override
    public final Observable2 getResponses() {
        return this.requests.flatMap(value -> {
            UriRequest2 request = (UriRequest2) value;
            Observable2 relay = relayOf(request.uri);
            // The adjustment may have been removed between isActive and here.
            return relay == null ? Observable2.never() : relay.map(body -> new TextResponse(request.id, request.uri, "",
                    (byte[]) ((LensOption) body).first, (String) ((LensOption) body).second, ConfigDefaults.DEFAULT));
        });
    }

    @Override
    public final void close2() {
        dispose();
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.requests.onComplete();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
