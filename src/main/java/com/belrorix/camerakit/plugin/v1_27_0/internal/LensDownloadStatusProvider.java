package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Maps a lens to the stream of its download status.
 */
public interface LensDownloadStatusProvider extends ValueMapper4 {
}
