/*
 * Error consumer that null-checks the received string and otherwise ignores it. It then sends the
 * upstream sink a new UriRequest2 that copies every field of the template and passes true as the
 * final constructor argument, so each call forwards a fresh copy while the template itself stays
 * unchanged.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ForcedRequestForwarder implements ErrorConsumer2 {
    public final Lifecycle2 upstream;
    public final UriRequest2 requestTemplate;

    public ForcedRequestForwarder(Lifecycle2 upstream, UriRequest2 requestTemplate) {
        this.upstream = upstream;
        this.requestTemplate = requestTemplate;
    }

    @Override
    public void accept(Object ignored) {
        Preconditions5.checkNotNullParameter((String) ignored, "it");
        upstream.getSink().accept(
                new UriRequest2(
                        requestTemplate.id,
                        requestTemplate.lensId,
                        requestTemplate.uri,
                        requestTemplate.data,
                        requestTemplate.method,
                        requestTemplate.contentType,
                        requestTemplate.metadata,
                        requestTemplate.isUnary,
                        true));
    }
}
