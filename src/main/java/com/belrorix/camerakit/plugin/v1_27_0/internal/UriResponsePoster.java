/*
 * Function that, given a core manager, provides a UriResponse keyed by the request descriptor's
 * text. The response is built from the request's name, index, description, content type, data and
 * metadata. It returns UnitValue2.INSTANCE, so callers get nothing beyond the side effect.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.UriResponse;

public final class UriResponsePoster extends FunctionBase implements Function12 {
    public final ErrorResult request;

    public UriResponsePoster(ErrorResult request) {
        super(1);
        this.request = request;
    }

    @Override
    public final Object map(Object obj) {
        LSCoreManagerWrapper coreManager = (LSCoreManagerWrapper) obj;
        // A null manager fails the parameter check before anything is posted.
        Preconditions5.checkNotNullParameter(coreManager, "$this$postAndAddToDispose");
        coreManager.provideUriResponse(this.request.getDescriptor().text, new UriResponse(this.request.getName(), this.request.getIndex(), this.request.getDescription(), this.request.getContentType(), this.request.getData(), this.request.getMetadata()));
        return UnitValue2.INSTANCE;
    }
}
