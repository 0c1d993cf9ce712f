package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResponseConsumer implements ErrorConsumer2 {

    public final LensCoreHolder owner;

    public ResponseConsumer(LensCoreHolder owner) {
        this.owner = owner;
    }

    
    @Override
    public final void accept(Object response) {
        ServerResponse serverResponse = (ServerResponse) response;
        Preconditions5.checkNotNullParameter(serverResponse, "response");
        LensCore2 lensCore = owner.lensCore;
        LensHandle handle = lensCore.createHandle(
                new UriResponsePoster(serverResponse)
        );
        lensCore.handleSink.accept(handle);
    }

}
