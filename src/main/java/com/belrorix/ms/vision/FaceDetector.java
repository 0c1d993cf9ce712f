package com.belrorix.ms.vision;

import java.io.Closeable;
import java.util.List;

/**
 * Closeable: whoever obtains a detector must close it when finished.
 */
public interface FaceDetector extends Closeable {
    boolean getOperational();

    List<Face> findFaces(Frame frame);
}
