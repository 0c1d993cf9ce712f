/*
 * Produces arrays of media extractors, either with no input or for a given URI plus a map.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.Uri;

import java.util.Map;

public interface ExtractorFactory {
    MediaExtractor[] createExtractors();

    MediaExtractor[] createExtractorsForUri(Uri uri, Map map);
}
