package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.Uri;

import java.util.Map;

/**
 * A default {@link ExtractorFactory} that returns the default set of extractors.
 */
public final class DefaultExtractorFactory implements ExtractorFactory {

  @Override
  public final MediaExtractor[] createExtractors() {
    return DefaultExtractors.create();
  }

  /**
   * URI-specific creation is delegated to ExtractorFactoryDefaults, passing this factory and the
   * response headers.
   */
  @Override
  public MediaExtractor[] createExtractorsForUri(Uri uri, Map responseHeaders) {
    return ExtractorFactoryDefaults.createExtractorsForUri(this, uri, responseHeaders);
  }

}
