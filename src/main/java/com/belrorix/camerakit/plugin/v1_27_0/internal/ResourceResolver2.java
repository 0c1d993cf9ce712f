package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.InputStream;

/**
 * Opens lens content by uri: stat, presence check and stream. Disposing it releases what it holds.
 */
public interface ResourceResolver2 extends Disposable2 {
    FileStat stat(String uri);

    boolean exists(String uri);

    InputStream open(String uri);

    default void close() {
        dispose();
    }
}
