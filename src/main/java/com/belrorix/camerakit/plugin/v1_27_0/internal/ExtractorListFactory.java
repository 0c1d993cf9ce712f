/*
 * Creates container extractors: the plain call returns DefaultExtractors.createAll, and the URI
 * variant defers to ExtractorFactoryDefaults with this factory.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.Uri;

import java.util.Map;

public final class ExtractorListFactory implements ExtractorFactory {

    @Override
    public final ContainerExtractor[] createExtractors() {
        return DefaultExtractors.createAll();
    }

    @Override
    public ContainerExtractor[] createExtractorsForUri(Uri uri, Map map) {
        return ExtractorFactoryDefaults.createExtractorsForUri(this, uri, map);
    }
}
