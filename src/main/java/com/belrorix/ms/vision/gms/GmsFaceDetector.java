/*
 * Adapts a Google Play services vision face detector to the app's FaceDetector interface.
 * findFaces converts the app frame with GmsFaceDetectorKt.toGoogleFrame, runs detection, and maps
 * each usable face through GmsFaceDetectorKt.toFace. A ResourceGuard created for close() is
 * consulted from finalize, so callers are expected to call close() when they are finished.
 */
package com.belrorix.ms.vision.gms;

import android.util.SparseArray;

import com.belrorix.camerakit.plugin.v1_27_0.internal.Assertions;
import com.belrorix.camerakit.plugin.v1_27_0.internal.FaceData;
import com.belrorix.camerakit.plugin.v1_27_0.internal.IntProgressionIterator;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Ranges;
import com.belrorix.camerakit.plugin.v1_27_0.internal.ResourceGuard;
import com.belrorix.ms.vision.FaceDetector;
import com.belrorix.ms.vision.Frame;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GmsFaceDetector implements FaceDetector {
    private final com.google.android.gms.vision.face.FaceDetector googleFaceDetector;
    private final boolean operational;
    private final ResourceGuard detectorGuard;

    public GmsFaceDetector(com.google.android.gms.vision.face.FaceDetector googleFaceDetector, boolean leakPermissive) {
        Assertions.checkParameterIsNotNull(googleFaceDetector, "googleFaceDetector");
        
        this.googleFaceDetector = googleFaceDetector;
        this.detectorGuard = new ResourceGuard("FaceDetector", "close()", leakPermissive);
        // Operational status is read once at construction, and getOperational returns this
        // snapshot.
        this.operational = this.googleFaceDetector.isOperational();
    }

    @Override
    public boolean getOperational() {
        return this.operational;
    }

    @Override
    public void close() {
        this.googleFaceDetector.release();
        // Releases the Google detector and clears the guard's openState before finalize can run
        // its unreleased check.
        this.detectorGuard.openState = null;
    }

    @Override
    public List<FaceData> findFaces(Frame frame) {
        Assertions.checkParameterIsNotNull(frame, "frame");

        SparseArray<com.google.android.gms.vision.face.Face> detected = this.googleFaceDetector.detect(GmsFaceDetectorKt.toGoogleFrame(frame));
        // Indices run from 0 until size, so no detections give an empty list. Values are read by
        // position, so the array's keys are ignored.
        Iterable indices = Ranges.until(0, detected.size());
        List<FaceData> destination = new ArrayList<>();

        Iterator iterator = indices.iterator();
        while (iterator.hasNext()) {
            com.google.android.gms.vision.face.Face element = detected.valueAt(((IntProgressionIterator) iterator).nextInt());
            // Faces with a negative size are skipped.
            if (!(element.getWidth() >= 0.0F && element.getHeight() >= 0.0F)) {
                // Setting the element to null drops it in the next step. For example, a face 40
                // wide and -2 high is left out of the result.
                element = null;
            }

            FaceData face = element != null ? GmsFaceDetectorKt.toFace(element) : null;
            if (face != null) {
                destination.add(face);
            }
        }

        return destination;
    }

    @Override
    public final void finalize() {
        this.detectorGuard.warnIfUnreleased();
    }
}
