/*
 * Stateless mapper, shared as INSTANCE, that returns the id of a UriRequest2 input after checking
 * it is not null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RequestPayloadMapper implements ValueMapper2 {
    public static final RequestPayloadMapper INSTANCE = new RequestPayloadMapper();

    @Override
    public final Object apply(Object obj) {
        UriRequest2 request = (UriRequest2) obj;
        Preconditions5.checkNotNull(request, "request");
        return request.id;
    }
}
