/*
 * Turns a stub into the locationMarkerMetadata call. apply casts its argument to DefaultStub and
 * rejects null, then lets GrpcUriDataHandler.call make the request with the stored handler and
 * request and MetadataFetcher.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Maps a service stub to the locationMarkerMetadata call for the captured request.
 */
public final class MarkerMetadataCall implements ValueMapper2 {
    public final GrpcUriDataHandler handler;
    public final UriRequest2 request;

    public MarkerMetadataCall(GrpcUriDataHandler handler, UriRequest2 request) {
        this.handler = handler;
        this.request = request;
    }

    @Override
    public final Object apply(Object obj) {
        DefaultStub stub = (DefaultStub) obj;
        Preconditions5.checkNotNull(stub, "stub");
        return GrpcUriDataHandler.call(this.handler, stub, this.request, "locationMarkerMetadata", MetadataFetcher.INSTANCE);
    }
}
