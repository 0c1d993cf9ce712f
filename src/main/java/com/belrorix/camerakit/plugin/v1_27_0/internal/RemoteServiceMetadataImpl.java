/*
 * Serializes the user agent and Accept-Language value into ClientInfo bytes once, at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.RemoteServiceMetadata;

public final class RemoteServiceMetadataImpl implements RemoteServiceMetadata {
    public final byte[] userAgentHeaders;

    public RemoteServiceMetadataImpl(UserAgent userAgent, String str) {
        Intrinsics2.checkNotNullParameter(userAgent, "userAgent");
        Intrinsics2.checkNotNullParameter(str, "acceptLanguageHeaderValue");
        // Both values are required, and userAgent is stored through its toString.
        this.userAgentHeaders = ((ClientInfo) ClientInfo.newBuilder().setUserAgent(userAgent.toString()).setAcceptLanguage(str).build()).toByteArray();
    }
}
