/*
 * Builds media sources for a URI from a stored provider source and extractor factory, giving every
 * created source the same retry policy and fixed buffer target.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.Uri;

public final class MediaSourceFactory implements SettingsHolder {
  public final ProviderSource dataSourceFactory;
  public final SourceFactory extractorsFactory;
  public final LockHolder drmSessionManager;
  public final RetryDelayPolicy loadErrorHandlingPolicy;
  public final int targetBufferBytes;

  public MediaSourceFactory(ProviderSource dataSourceFactory, SourceFactory extractorsFactory) {
    this.dataSourceFactory = dataSourceFactory;
    this.extractorsFactory = extractorsFactory;
    drmSessionManager = new LockHolder();
    loadErrorHandlingPolicy = new RetryDelayPolicy();
    // 1048576 is 1024 × 1024 bytes, one mebibyte, and each created source gets this same target.
    targetBufferBytes = 1048576;
  }

  public MediaSourceFactory(ProviderSource dataSourceFactory, ExtractorFactory extractorsFactory) {
    // Wraps the extractor factory in a lambda that makes a new ExtractorAdapter on each call, so
    // each use gets its own adapter.
    this(dataSourceFactory, () -> new ExtractorAdapter(extractorsFactory));
  }

  public final UriMediaSource createMediaSource(Uri uri) {
    MediaItemBuilder builder = new MediaItemBuilder();
    builder.uri = uri;
    CacheKey mediaItem = builder.build();
    return new UriMediaSource(
        mediaItem,
        dataSourceFactory,
        extractorsFactory,
        DrmSessionManager.DUMMY,
        loadErrorHandlingPolicy,
        targetBufferBytes);
  }
}
