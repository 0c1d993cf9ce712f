package com.belrorix.ms.vision

import android.graphics.Bitmap
import java.nio.ByteBuffer

/**
 * Represents an image frame: either a bitmap or an NV21 buffer with its dimensions.
 */
sealed class Frame {
  data class BitmapFrame(val bitmap: Bitmap) : Frame()
  /**
   * Width and height are passed separately because a raw NV21 ByteBuffer carries no dimensions.
   */
  data class NV21Frame(val buffer: ByteBuffer, val width: Int, val height: Int) : Frame()
   companion object {
    @JvmStatic
    fun from(bitmap: Bitmap) = BitmapFrame(bitmap)
    @JvmStatic
    fun fromNV21(buffer: ByteBuffer, width: Int, height: Int) = NV21Frame(buffer, width, height)
  }
}
