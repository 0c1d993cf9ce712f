/*
 * Adapts a Play Services FaceDetector to ResultSource2: each NV21 frame is converted, searched for
 * faces, and each face found is turned into FaceData. A ResourceGuard is created at construction;
 * close() releases the detector and clears the guard's open state, and finalize asks the guard to
 * warn if that never happened.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.util.SparseArray;

import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds faces in NV21 frames with a Play Services face detector, which it releases on close().
 */
public final class GmsDetectorSource implements ResultSource2 {
    public final FaceDetector detector;
    public final ResourceGuard guard;
    /**
     * Volatile because close and isClosed may run on different threads.
     */
    public volatile boolean closed;

    public GmsDetectorSource(FaceDetector detector, boolean leakPermissive) {
        Preconditions5.checkNotNullParameter(detector, "googleFaceDetector");
        this.detector = detector;
        // The guard is named for FaceDetector and close(), and passes leakPermissive on unchanged.
        this.guard = new ResourceGuard("FaceDetector", "close()", leakPermissive);
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public List queryAll(Nv21Frame frame) {
        Preconditions5.checkNotNullParameter(frame, "frame");
        SparseArray<Face> detected = detector.detect(FaceConverter.toFrame(frame));
        List<FaceData> faces = new ArrayList<>();
        // The SparseArray is walked by index with valueAt, so the detector's face ids are ignored.
        for (int i = 0; i < detected.size(); i++) {
            Face face = detected.valueAt(i);
            // Faces with a negative size are skipped.
            if (face != null && face.getWidth() >= 0.0f && face.getHeight() >= 0.0f) {
                faces.add(FaceConverter.toFaceData(face));
            }
        }
        return faces;
    }

    @Override
    public void close() {
        detector.release();
        closed = true;
        // Clearing openState is the sign to the guard that close() ran.
        guard.openState = null;
    }

    @Override
    protected void finalize() {
        // Runs when the object is collected, leaving the decision to warn to the guard.
        guard.warnIfUnreleased();
    }
}
