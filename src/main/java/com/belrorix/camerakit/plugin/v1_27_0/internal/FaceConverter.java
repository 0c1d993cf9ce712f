/*
 * Moves data between camera frames and a face-detection library. toFrame wraps an NV21 frame's
 * buffer and size in a library Frame. toFaceData reduces a detected Face to its position, its size
 * and up to five landmark points.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.PointF;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.Landmark;

public abstract class FaceConverter {
    public static final Frame toFrame(Nv21Frame nv21Frame) {
        return buildFrame(nv21Frame);
    }

    public static final FaceData toFaceData(Face face) {
        return buildFaceData(face);
    }

    public static final Frame buildFrame(Nv21Frame nv21Frame) {
        // The format argument 17 is the code that the check message below names as NV21. The
        // buffer, width and height come directly from the frame.
        Frame frame = new Frame.Builder().setImageData(nv21Frame.getBuffer(), nv21Frame.getWidth(), nv21Frame.getHeight(), 17).build();
        Preconditions5.checkExpressionValueIsNotNull(frame, "Builder().setImageData(b\u2026th, height, NV21).build()");
        return frame;
    }

    public static final FaceData buildFaceData(Face face) {
        PointF leftEye = null;
        PointF rightEye = null;
        PointF noseBase = null;
        PointF leftMouth = null;
        PointF rightMouth = null;
        // If a landmark type appears more than once, the last position found wins.
        for (Landmark landmark : face.getLandmarks()) {
            int type;
            // A null landmark gets type -1, which falls through to the default branch and is
            // skipped without calling getPosition.
            if (landmark != null) {
                type = landmark.getType();
            } else {
                type = -1;
            }
            switch (type) {
                case 4:
                    leftEye = landmark.getPosition();
                    break;
                case 5:
                    leftMouth = landmark.getPosition();
                    break;
                case 6:
                    noseBase = landmark.getPosition();
                    break;
                case 10:
                    rightEye = landmark.getPosition();
                    break;
                case 11:
                    rightMouth = landmark.getPosition();
                    break;
                default:
                    continue;
            }
        }
        // Any landmark that was not found is passed on as null, so FaceData has to accept null
        // points.
        return new FaceData(face.getPosition().x, face.getPosition().y, face.getWidth(), face.getHeight(), leftEye, rightEye, noseBase, leftMouth, rightMouth);
    }
}
