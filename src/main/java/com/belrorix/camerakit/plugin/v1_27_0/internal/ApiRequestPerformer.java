package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;
import java.util.Map;

/**
 * Maps the remote API services of the applied lenses (lens id to its spec ids and services) to the
 * answers of the services of the request's lens.
 */
public final class ApiRequestPerformer implements ValueMapper2 {
    public final AbstractHandlerBase lensId;
    public final String apiSpecSetId;
    public final UriRequest2 request;
    public final String endpointRefId;
    public final LensSource4 handler;

    public ApiRequestPerformer(AbstractHandlerBase lensId, String apiSpecSetId, UriRequest2 request, String endpointRefId,
            LensSource4 handler) {
        this.lensId = lensId;
        this.apiSpecSetId = apiSpecSetId;
        this.request = request;
        this.endpointRefId = endpointRefId;
        this.handler = handler;
    }

    @Override
    public final Object apply(Object obj) {
        Map services = (Map) obj;
        Preconditions5.checkNotNullParameter(services, "services");
        return new RemoteApiServiceUriDataHandler(this.apiSpecSetId, this.request, this.endpointRefId, this.handler)
                .apply((List) services.get(this.lensId));
    }
}
