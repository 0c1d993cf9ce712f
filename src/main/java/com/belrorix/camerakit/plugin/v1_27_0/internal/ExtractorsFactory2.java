/*
 * Supplies media extractors: the plain call returns MediaStreamExtractor.newExtractors(), while
 * the URI variant passes this factory, the URI and the map to ExtractorFactoryDefaults.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.Uri;

import java.util.Map;

public final class ExtractorsFactory2 implements ExtractorFactory {
    @Override
    public final MediaExtractor[] createExtractors() {
        return MediaStreamExtractor.newExtractors();
    }

    @Override
    public MediaExtractor[] createExtractorsForUri(Uri uri, Map map) {
        return ExtractorFactoryDefaults.createExtractorsForUri(this, uri, map);
    }
}
