/*
 * Maps a gRPC stub to the result of a queryGeoData call on the held handler, with the held request
 * and the shared ProcessRequestFunction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class GeoDataQueryFunction implements ValueMapper2 {

    public final GrpcUriDataHandler handler;
    public final UriRequest2 request;

    public GeoDataQueryFunction(GrpcUriDataHandler grpcUriDataHandler, UriRequest2 uriRequest2) {
        this.handler = grpcUriDataHandler;
        this.request = uriRequest2;
    }

    @Override
    public final Object apply(Object obj) {
        DefaultStub stub = (DefaultStub) obj;
        Preconditions5.checkNotNull(stub, "stub");
        return GrpcUriDataHandler.call(this.handler, stub, this.request, "queryGeoData", ProcessRequestFunction.INSTANCE);
    }
}
