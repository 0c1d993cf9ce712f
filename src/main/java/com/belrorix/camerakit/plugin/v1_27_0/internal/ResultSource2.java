package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;
import java.util.List;

/**
 * Finds results in camera frames until it is closed.
 */
public interface ResultSource2 extends Closeable {
    boolean isClosed();

    List queryAll(Nv21Frame frame);

    @Override
    void close();
}
