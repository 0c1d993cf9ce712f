/*
 * Fills in missing request headers before passing the request down the chain, then rebuilds the
 * response and decompresses a gzip body only when this interceptor asked for gzip itself. Headers
 * the caller already set are kept, because each default is added only when its header is absent.
 * The response carries the caller's original request rather than the one with added headers.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;
import java.util.List;

/**
 * Adds default request headers and transparently unzips gzip responses.
 */
public final class BridgeInterceptor implements ValueMapper {
    public final NoOpEventListener listener;

    public BridgeInterceptor(DefaultEventListener eventListener) {
        this.listener = eventListener;
    }

    @Override
    public final HttpResponse map(InterceptorChain chain) {
        HttpRequestBuilder requestBuilder;
        HttpRequest request = chain.request;
        requestBuilder = new HttpRequestBuilder(request);
        if (request.headers.get("Host") == null) {
            // The Host value is derived from the request URL by Timeouts.hostHeader.
            setHeader(requestBuilder, "Host", Timeouts.hostHeader(request.url, false));
        }
        if (request.headers.get("Connection") == null) {
            setHeader(requestBuilder, "Connection", "Keep-Alive");
        }
        boolean transparentGzip = false;
        // A caller-supplied Accept-Encoding or Range header turns off transparent decompression,
        // so such callers get the body bytes exactly as the server sent them.
        if (request.headers.get("Accept-Encoding") == null && request.headers.get("Range") == null) {
            transparentGzip = true;
            setHeader(requestBuilder, "Accept-Encoding", "gzip");
        }
        List<CookieValue> cookies = Collections.emptyList();
        if (!cookies.isEmpty()) {
            StringBuilder cookieHeader = new StringBuilder();
            int size = cookies.size();
            for (int i4 = 0; i4 < size; i4++) {
                if (i4 > 0) {
                    cookieHeader.append("; ");
                }
                CookieValue cookie = cookies.get(i4);
                cookieHeader.append(cookie.name);
                cookieHeader.append('=');
                cookieHeader.append(cookie.value);
            }
            setHeader(requestBuilder, "Cookie", cookieHeader.toString());
        }
        if (request.headers.get("User-Agent") == null) {
            setHeader(requestBuilder, "User-Agent", "okhttp/3.9.0");
        }
        // A builder without a URL cannot form a request, and that case ends in the
        // IllegalStateException below.
        if (requestBuilder.url != null) {
            HttpResponse networkResponse = chain.proceed(new HttpRequest(requestBuilder));
            NoOpEventListener listener = this.listener;
            // Cookie parsing runs only for a listener other than the shared no-op instance.
            if (listener != NoOpEventListener.INSTANCE) {
                // Response cookies are parsed but not stored.
                CookieValue.parseAll(request.url, networkResponse.headers);
            }
            ResponseBuilder responseBuilder = new ResponseBuilder(networkResponse);
            // Attaches the caller's request, not the one with added headers, to the returned
            // response.
            responseBuilder.request = request;
            // All three must hold: gzip was requested here, the server answered with gzip (case
            // ignored), and the response has a body.
            if (transparentGzip && "gzip".equalsIgnoreCase(networkResponse.header("Content-Encoding")) && HttpUtils.hasBody(networkResponse)) {
                GzipInput gzipSource = new GzipInput(networkResponse.body.source());
                // Content-Encoding and Content-Length describe the compressed bytes, so both are
                // stripped once the body is decompressed.
                HeadersBuilder strippedHeaders = networkResponse.headers.newBuilder().removeAll("Content-Encoding").removeAll("Content-Length");
                responseBuilder.headers = new HeaderList(strippedHeaders).newBuilder();
                networkResponse.header("Content-Type");
                // Length -1 marks the decompressed body length as unknown.
                responseBuilder.body = new StreamBody(-1L, new RealBufferedInput(gzipSource));
            }
            return responseBuilder.build();
        }
        throw new IllegalStateException("url == null");
    }

    /**
     * Replaces every existing value of the header with a single one; the name and value check runs
     * before anything is removed.
     */
    private static void setHeader(HttpRequestBuilder requestBuilder, String name, String value) {
        HeadersBuilder headers = requestBuilder.headers;
        HeadersBuilder.checkNameAndValue(name, value);
        headers.removeAll(name);
        headers.addLenient(name, value);
    }
}
