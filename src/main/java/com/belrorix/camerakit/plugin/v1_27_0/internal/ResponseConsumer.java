/*
 * Consumer that takes a server response and posts a UriResponsePoster for it to the owner's
 * CodecHost. It registers the returned handle with that host's disposables, so the posted work is
 * tracked there.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResponseConsumer implements ErrorConsumer2 {

    public final LensCoreHolder owner;

    public ResponseConsumer(LensCoreHolder owner) {
        this.owner = owner;
    }

    
    @Override
    public final void accept(Object response) {
        // The cast comes before the null check, so a wrong type throws ClassCastException while
        // null goes on to the check.
        ErrorResult serverResponse = (ErrorResult) response;
        Preconditions5.checkNotNullParameter(serverResponse, "response");
        CodecHost lensCore = owner.lensCore;
        AtomicReferenceDisposable handle = lensCore.post(
                new UriResponsePoster(serverResponse)
        );
        lensCore.addDisposable(handle);
    }

}
