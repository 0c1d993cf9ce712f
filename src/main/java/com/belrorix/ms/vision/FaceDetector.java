/*
 * Contract for a closeable detector that reports whether it is operational and lists the face data
 * found in a frame.
 */
package com.belrorix.ms.vision;

import com.belrorix.camerakit.plugin.v1_27_0.internal.FaceData;

import java.io.Closeable;
import java.util.List;

public interface FaceDetector extends Closeable {
    boolean getOperational();

    List<FaceData> findFaces(Frame frame);
}
