package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Tells whether a lens request is for the uri an adjustment binds.
 */
public final class UriMatcher {
    private UriMatcher() {
    }

    public static boolean matches(UriRequest2 request, String uri) {
        Intrinsics2.checkNotNullParameter(request, "request");
        Intrinsics2.checkNotNullParameter(uri, "uri");
        return request.uri.equals(uri);
    }
}
