/*
 * Mapper that takes a DefaultStub and issues the "readGeoData" call through the geo service, using
 * fixed request options and ReadGeoDataHandler for the call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class GeoDataReader implements ValueMapper2 {
    public final GrpcUriDataHandler geoService;
    public final UriRequest2 requestOptions;

    public GeoDataReader(GrpcUriDataHandler geoService, UriRequest2 requestOptions) {
        this.geoService = geoService;
        this.requestOptions = requestOptions;
    }

    @Override
    public final Object apply(Object value) {
        DefaultStub geoStub = (DefaultStub) value;
        Preconditions5.requireParameter(geoStub, "stub");
        return GrpcUriDataHandler.call(this.geoService, geoStub, this.requestOptions, "readGeoData", ReadGeoDataHandler.INSTANCE);
    }
}
