package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.Uri;

import java.util.Map;

/**
 * Default {@link ExtractorFactory} implementation.
 */
public final class DefaultExtractorFactory implements ExtractorFactory {

    @Override
    public final MediaExtractor[] createExtractors() {
        return ExtractorDefaults.createExtractors();
    }

    @Override
    public MediaExtractor[] createExtractorsForUri(Uri uri,
                                                  Map requestHeaders) {
        // Delegates with this factory as the first argument and passes uri and requestHeaders
        // through.
        return ExtractorFactoryDefaults.createExtractorsForUri(this, uri, requestHeaders);
    }
}
