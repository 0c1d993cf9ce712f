// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk.listener;

import java.util.Map;

/**
 * Receives the URI requests a lens makes (answered with LSCoreManagerWrapper.provideUriResponse under the request id);
 * cancelled is set when the lens gives up a request it made before.
 */
public interface UriRequestListener {
    void onUriRequest(String requestId, String lensId, String uri, byte[] data, String method, String contentType,
            Map<String, String> metadata, boolean unary, boolean cancelled);
}
