/*
 * Builds an ArCoreWrapper each time it is invoked. With no playback dataset file it defers to
 * ArCoreWrappers.create. Otherwise it constructs the wrapper directly, forces blocking updates and
 * attaches the dataset file for playback.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

import com.looksery.sdk.ArCoreWrapper;

import java.io.File;
import java.util.Comparator;

public final class ArCoreWrapperFactory extends FunctionBase implements Function02 {
  public final File playbackDatasetFile;
  public final Context context;
  public final boolean forceBlocking;

  public ArCoreWrapperFactory(File playbackDatasetFile, Context context, boolean forceBlocking) {
    super(0);
    this.playbackDatasetFile = playbackDatasetFile;
    this.context = context;
    this.forceBlocking = forceBlocking;
  }

  @Override
  public final Object invoke() {
    File playbackDatasetFile = this.playbackDatasetFile;
    ArCoreWrapper wrapper;
    // A null file selects the normal path, where forceBlocking is passed through. With a non-null
    // file, forceBlocking is not consulted.
    if (playbackDatasetFile == null) {
      wrapper = ArCoreWrappers.create(this.context, this.forceBlocking);
    } else {
      Context context = this.context;
      // Loads the shared comparator of ArCoreWrappers; the value is not used here.
      Comparator comparator = ArCoreWrappers.COMPARATOR;
      wrapper = new ArCoreWrapper(context);
      // Checked after the wrapper is constructed and before it is configured, so an interrupted
      // thread ends in IllegalStateException and no wrapper is returned.
      if (Thread.currentThread().isInterrupted()) {
        throw new IllegalStateException("Thread has been interrupted during initialization.");
      }
      ArCoreWrapper.Config config = wrapper.getConfig();
      // Playback always uses BLOCKING, whatever forceBlocking says.
      config.setUpdateMode(ArCoreWrapper.Config.UpdateMode.BLOCKING);
      // The modified config is applied through configure before the dataset file is set.
      wrapper.configure(config);
      wrapper.setPlaybackDatasetFile(playbackDatasetFile);
    }
    return wrapper;
  }
}
