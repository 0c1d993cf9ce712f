/*
 * Default extractors come from ExoAudioTrackFactory.createRenderers. URI-specific creation is
 * passed to ExtractorFactoryDefaults along with this factory.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.Uri;

import java.util.Map;

public final class ExtractorProvider implements ExtractorFactory {
    @Override
    public final MediaExtractor[] createExtractors() {
        return ExoAudioTrackFactory.createRenderers();
    }

    @Override
    public MediaExtractor[] createExtractorsForUri(Uri uri, Map map) {
        return ExtractorFactoryDefaults.createExtractorsForUri(this, uri, map);
    }
}
