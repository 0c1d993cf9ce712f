// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk;

import android.content.Context;
import java.io.File;

/** Feeds AR session data to the core. The stand-in only keeps its settings. */
public final class ArCoreWrapper {
    public final Context context;
    public Config config = new Config();
    public File playbackDatasetFile;

    public ArCoreWrapper(Context context) {
        this.context = context;
    }

    public Config getConfig() {
        return config;
    }

    public void configure(Config config) {
        this.config = config;
    }

    public void setPlaybackDatasetFile(File file) {
        this.playbackDatasetFile = file;
    }

    public static final class Config {
        public enum UpdateMode {
            BLOCKING,
            LATEST_CAMERA_IMAGE
        }

        public UpdateMode updateMode = UpdateMode.LATEST_CAMERA_IMAGE;

        public void setUpdateMode(UpdateMode updateMode) {
            this.updateMode = updateMode;
        }
    }
}
