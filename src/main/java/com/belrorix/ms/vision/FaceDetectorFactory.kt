/*
 * Declares a factory that turns Settings into FaceDetector instances, plus a Noop factory whose
 * detectors find no faces and report not operational.
 */
package com.belrorix.ms.vision

import com.belrorix.camerakit.plugin.v1_27_0.internal.FaceData

interface FaceDetectorFactory {
  fun newDetector(settings: Settings): FaceDetector
  fun newLeakPermissiveDetector(settings: Settings): FaceDetector

  object Noop : FaceDetectorFactory {
    override fun newDetector(settings: Settings): FaceDetector {
      return object : FaceDetector {
        override fun findFaces(frame: Frame): List<FaceData> = emptyList()
        /**
         * Returning false marks the Noop detector as unable to detect, matching its always-empty
         * findFaces result.
         */
        override fun getOperational(): Boolean = false
        override fun close() = Unit
      }
    }

    /**
     * Noop builds the same empty detector for both factory methods.
     */
    override fun newLeakPermissiveDetector(settings: Settings): FaceDetector {
      return newDetector(settings)
    }
  }

  /**
   * The defaults favour speed, detect all faces and skip landmarks.
   */
  data class Settings(
    val preferSpeedOverAccuracy: Boolean = true,
    val detectLargestFaceOnly: Boolean = false,
    val detectLandmarks: Boolean = false,
  )
}
