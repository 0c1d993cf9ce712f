package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.Uri;

import java.util.Map;

/**
 * The default of ExtractorFactory.createExtractorsForUri: the uri and response headers play no part,
 * the factory's plain extractors are used.
 */
public final class ExtractorFactoryDefaults {
    private ExtractorFactoryDefaults() {
    }

    public static MediaExtractor[] createExtractorsForUri(ExtractorFactory factory, Uri uri, Map responseHeaders) {
        return factory.createExtractors();
    }
}
