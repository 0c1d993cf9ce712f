/*
 * Holds the result of one exchange and does not change it. header looks the name up in the
 * HeaderList, and close hands off to the body, which closes its stream and disconnects.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;
import java.io.IOException;

/** Status, headers and body of an HTTP exchange; closing it closes the body. */
public final class HttpResponse implements Closeable {
    public final HttpRequest request;
    public final int code;
    public final HeaderList headers;
    public final HttpBody body;

    public HttpResponse(HttpRequest request, int code, HeaderList headers, HttpBody body) {
        this.request = request;
        this.code = code;
        this.headers = headers;
        this.body = body;
    }

    public final String header(String name) {
        return headers.get(name);
    }

    @Override
    public final void close() throws IOException {
        // body is null when the connection gave no stream, as with a 400-or-above response that
        // has no error stream. Closing is then rejected, not ignored.
        if (body == null) {
            throw new IllegalStateException("response is not eligible for a body and must not be closed");
        }
        body.close();
    }

    @Override
    public final String toString() {
        return "Response{code=" + code + ", url=" + request.url + '}';
    }
}
