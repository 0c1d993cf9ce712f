/*
 * Interface for one HTTP exchange: write the request headers, create a request body sink, finish
 * the request, and read the response headers with an expectContinue flag.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.InterruptedIOException;
import java.net.ProtocolException;

public interface HttpCodec {
    void finishRequest() throws RequestException;

    SinkStream createRequestBody(Request request);

    void writeRequestHeaders(HttpRequest request) throws RequestException;

    ResponseBuilder readResponseHeaders(boolean expectContinue) throws RequestException, InterruptedIOException, ProtocolException;
}
