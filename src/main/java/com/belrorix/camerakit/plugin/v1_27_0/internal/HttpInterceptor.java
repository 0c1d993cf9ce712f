/*
 * Interface for a step that turns an HttpRequest into a CodecWrapper and may throw IOException.
 * FACTORY holds one shared InterceptorFactory.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public interface HttpInterceptor {
    InterceptorFactory FACTORY = new InterceptorFactory();

    CodecWrapper intercept(HttpRequest httpRequest) throws IOException;
}
