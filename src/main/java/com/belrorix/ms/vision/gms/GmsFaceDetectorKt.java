/*
 * Converts between the app's vision types and Google's. toGoogleFrame turns an app Frame into a
 * Google Frame before detection, and toFace turns each detected Google Face into FaceData
 * afterwards. Both are package-level helpers called by GmsFaceDetector.
 */
package com.belrorix.ms.vision.gms;

import android.graphics.PointF;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Landmark;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Assertions;
import com.belrorix.camerakit.plugin.v1_27_0.internal.FaceData;

public final class GmsFaceDetectorKt {
    
    static final FaceData toFace(com.google.android.gms.vision.face.Face face) {
        PointF leftEye = null;
        PointF nose = null;
        PointF rightEye = null;
        PointF mouthLeft = null;
        PointF mouthRight = null;
        
        // Landmarks are matched by type code, and one with an unlisted type is ignored. Any of the
        // five positions not found stays null, and if two landmarks share a type the later one
        // wins.
        for (Landmark l : face.getLandmarks()) {
            Integer n = l != null ? l.getType() : null;
            if (n != null && n == 4) {
                leftEye = l.getPosition();
            } else if (n != null && n == 10) {
                rightEye = l.getPosition();
            } else if (n != null && n == 6) {
                nose = l.getPosition();
            } else if (n != null && n == 5) {
                mouthLeft = l.getPosition();
            } else if (n != null && n == 11) {
                mouthRight = l.getPosition();
            } 
        }

        return new FaceData(face.getPosition().x, face.getPosition().y, face.getWidth(), face.getHeight(), leftEye, rightEye, nose, mouthLeft, mouthRight);
    }
    
    static final Frame toGoogleFrame(com.belrorix.ms.vision.Frame frame) {
        Frame googleFrame;
        // Only bitmap and NV21 frames are supported. Any other Frame subtype raises
        // IllegalArgumentException naming its class.
        if (frame instanceof com.belrorix.ms.vision.Frame.BitmapFrame) {
            googleFrame = (new Frame.Builder()).setBitmap(((com.belrorix.ms.vision.Frame.BitmapFrame) frame).getBitmap()).build();
            Assertions.checkExpressionValueIsNotNull(googleFrame, "Builder().setBitmap(bitmap).build()");
        } else {
            if (!(frame instanceof com.belrorix.ms.vision.Frame.NV21Frame)) {
                throw new IllegalArgumentException("Frames of type " + frame.getClass().getSimpleName() + " are not supported");
            }

            com.belrorix.ms.vision.Frame.NV21Frame nv21Frame = (com.belrorix.ms.vision.Frame.NV21Frame) frame;
            // The buffer is passed with its width, height and format code 17, which the check
            // message below labels NV21.
            googleFrame = (new Frame.Builder()).setImageData(nv21Frame.getBuffer(), nv21Frame.getWidth(), nv21Frame.getHeight(), 17).build();
            Assertions.checkExpressionValueIsNotNull(googleFrame, "Builder().setImageData(buffer, width, height, NV21).build()");
        }

        return googleFrame;
    }
    
}
