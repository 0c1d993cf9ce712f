/*
 * Adapter that answers the metadata playback callback with the file path of its MetadataSource,
 * read each time it is asked.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.listener.MetadataPlaybackDelegate;

public final class MetadataDelegate
implements MetadataPlaybackDelegate {
  public final MetadataSource metadataSource;

  public MetadataDelegate(MetadataSource source) {
    this.metadataSource = source;
  }

  @Override
  public final String provideMetadataFilePath() {
    return this.metadataSource.filePath;
  }
}
