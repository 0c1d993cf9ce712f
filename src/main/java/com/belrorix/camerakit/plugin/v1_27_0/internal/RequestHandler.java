/*
 * Answers a cancelled request at once with a one-item stream holding a TextResponse built from its
 * id, uri and content type, EMPTY headers and ConfigDefaults.INSTANCE; any other request goes to
 * the delegate.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RequestHandler implements Function {

    public final TextInputBridge delegate;

    public RequestHandler(TextInputBridge delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object o) {
        UriRequest2 request = (UriRequest2) o;
        Intrinsics.checkNotNullParameter(request, "request");
        if (request.hasRequestedCancellation) {
            return Observable3.just(new TextResponse(request.id, request.uri, "", EmptyHeaders.EMPTY, request.contentType, ConfigDefaults.INSTANCE));
        } else {
            return this.delegate.handleRequest(request);
        }
    }
}
