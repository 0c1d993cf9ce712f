/*
 * Turns a lens URI request into an observable that performs a remote API call. The resolver parses
 * the request URI. When it has exactly three path segments, the first lens emission that passes
 * ServiceKeyFilter for the target is switch-mapped to an ApiRequestPerformer given the second and
 * third segments.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.Uri;

public final class RemoteApiUriHandler implements Mapper {
    public final LensSource4 resolver;

    public RemoteApiUriHandler(LensSource4 LensSource4) {
        this.resolver = LensSource4;
    }

    @Override
    public final Object apply(Object obj) {
        UriRequest2 UriRequest2 = (UriRequest2) obj;
        Intrinsics2.checkNotNullParameter(UriRequest2, "request");
        AbstractHandlerBase AbstractHandlerBase = UriRequest2.lensId;
        // Only NonBlankText targets are handled. Every other target gets the empty result.
        if (AbstractHandlerBase instanceof NonBlankText) {
            Uri uri = (Uri) this.resolver.uriParser.map(UriRequest2.uri);
            if (uri != null && uri.getPathSegments().size() == 3) {
                return this.resolver.lensObservable.filter(new ServiceKeyFilter(AbstractHandlerBase)).take(1L).switchMap(new ApiRequestPerformer(AbstractHandlerBase, uri.getPathSegments().get(1), UriRequest2, uri.getPathSegments().get(2), this.resolver));
            }
            // Reached when parsing yields null or a segment count other than three. The failure is
            // logged and the empty result is returned.
            AbuseMonitoringLogger.dispatcher.error("RemoteApiServiceUriDataHandler", "Failure while parsing PerformApiRequest URI");
        }
        return NoOpCallback.INSTANCE;
    }
}
