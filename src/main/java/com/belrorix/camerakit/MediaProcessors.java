package com.belrorix.camerakit;

import android.content.Context;

import com.belrorix.camerakit.plugin.v1_27_0.internal.Assertions;
import com.belrorix.camerakit.plugin.v1_27_0.internal.MediaStoreSource;

import java.util.concurrent.ExecutorService;

public final class MediaProcessors {

  /**
   * Creates a {@link Source} of {@link MediaProcessor}s backed by the phone's media store.
   * @param context used to access the media store.
   * @param executorService to execute the media processing on.
   * @return media store source
   */
  public static final Source<MediaProcessor> mediaStoreSourceFor(
      Context context, ExecutorService executorService) {
    // Null arguments are rejected here, by name, before the media store source is built.
    Assertions.checkNotNull(context, "context");
    Assertions.checkNotNull(executorService, "executorService");
    return new MediaStoreSource(context, executorService);
  }
}
