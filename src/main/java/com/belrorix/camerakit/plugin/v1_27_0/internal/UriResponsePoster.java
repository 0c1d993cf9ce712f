package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.UriResponse;

public final class UriResponsePoster extends FunctionBase implements Function12 {
    public final UriResponseSource request;

    public UriResponsePoster(UriResponseSource request) {
        super(1);
        this.request = request;
    }

    @Override
    public final Object map(Object obj) {
        LSCoreManagerWrapper coreManager = (LSCoreManagerWrapper) obj;
        Preconditions5.checkNotNullParameter(coreManager, "$this$postAndAddToDispose");
        coreManager.provideUriResponse(this.request.getRequest().id, new UriResponse(this.request.uri(), this.request.statusCode(), this.request.statusMessage(), this.request.contentType(), this.request.body(), this.request.metadata()));
        return UnitValue2.INSTANCE;
    }
}
