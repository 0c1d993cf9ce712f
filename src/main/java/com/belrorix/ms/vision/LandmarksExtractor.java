/*
 * Contract that takes a bitmap and a rotation and returns landmark float arrays as a pending
 * result.
 */
package com.belrorix.ms.vision;

import android.graphics.Bitmap;

import com.belrorix.camerakit.plugin.v1_8_3.internal.PendingResult;

import java.util.List;

public interface LandmarksExtractor {
    PendingResult<List<float[]>> getLandmarks(Bitmap bitmap, int rotation);
}
