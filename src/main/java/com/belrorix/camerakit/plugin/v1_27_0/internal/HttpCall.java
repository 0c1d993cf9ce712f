package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * One HTTP exchange of a client. The exchange is handed on to the platform's HttpURLConnection
 * with the client's timeouts and redirect setting.
 */
public final class HttpCall {
    public final HttpClientConfig client;
    public final HttpRequest originalRequest;
    public final boolean forWebSocket;
    public NoOpEventListener listener;
    public boolean executed;
    // Where the call was made, kept to report a response that is never closed.
    public Throwable callStackTrace;

    public HttpCall(HttpClientConfig client, HttpRequest originalRequest, boolean forWebSocket) {
        this.client = client;
        this.originalRequest = originalRequest;
        this.forWebSocket = forWebSocket;
    }

    public final HttpResponse fetchResponse() throws IOException {
        HttpRequest request = this.originalRequest;
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url.toString()).openConnection();
        connection.setConnectTimeout(client.connectTimeout);
        connection.setReadTimeout(client.readTimeout);
        connection.setInstanceFollowRedirects(client.followRedirects);
        connection.setRequestMethod(request.method);
        String[] namesAndValues = request.headers.namesAndValues;
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            connection.addRequestProperty(namesAndValues[i], namesAndValues[i + 1]);
        }
        int code = connection.getResponseCode();
        HeadersBuilder headers = new HeadersBuilder();
        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
            // The status line is reported under a null name.
            if (entry.getKey() != null) {
                for (String value : entry.getValue()) {
                    headers.addLenient(entry.getKey(), value);
                }
            }
        }
        InputStream stream = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        long contentLength = HttpUtils.parseIntOrDefault(-1, connection.getHeaderField("Content-Length"));
        HttpBody body = stream == null ? null : new HttpBody(contentLength, stream, connection);
        return new HttpResponse(request, code, headers.build(), body);
    }
}
