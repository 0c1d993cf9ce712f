@file:JvmName("ImageProcessors")

package com.belrorix.camerakit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.media.Image
import android.view.Choreographer
import android.view.Surface
import android.view.TextureView
import com.belrorix.camerakit.plugin.v1_27_0.internal.ArCoreInput
import com.belrorix.camerakit.plugin.v1_27_0.internal.AutoReleasingCloseable
import com.belrorix.camerakit.plugin.v1_27_0.internal.BitmapFrameProvider
import com.belrorix.camerakit.plugin.v1_27_0.internal.BitmapRectProvider
import com.belrorix.camerakit.plugin.v1_27_0.internal.CameraIndex
import com.belrorix.camerakit.plugin.v1_27_0.internal.FileProcessorSource
import com.belrorix.camerakit.plugin.v1_27_0.internal.ImageConsumerFunction
import com.belrorix.camerakit.plugin.v1_27_0.internal.ImageProcessorUtils
import com.belrorix.camerakit.plugin.v1_27_0.internal.NanoTimeSource
import com.belrorix.camerakit.plugin.v1_27_0.internal.ResourceCleaner
import com.belrorix.camerakit.plugin.v1_27_0.internal.SurfaceOutput
import com.belrorix.camerakit.plugin.v1_27_0.internal.SurfaceTextureInput
import com.belrorix.camerakit.plugin.v1_27_0.internal.SurfaceTextureOutput
import com.belrorix.camerakit.plugin.v1_27_0.internal.TextureSource
import com.belrorix.camerakit.plugin.v1_27_0.internal.TextureViewOutput
import com.belrorix.camerakit.plugin.v1_27_0.internal.VideoInputSession
import java.io.Closeable
import java.io.File
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

/**
 * Creates an ARCore backed [ImageProcessor.Input.Pausable] that uses the given [mp4DataSetFile].
 *
 * Returns `null` if the input could not be created.
 */
@Throws(CameraAccessException::class)
public fun arCoreInput(context: Context, mp4DataSetFile: File): ImageProcessor.Input.Pausable? {
  // IllegalStateException from ArCoreInput becomes a null result. CameraAccessException and any
  // other exception still reach the caller.
  return try {
    // The false goes in the same position the other overload fills with facingFront.
    ArCoreInput(context, false, mp4DataSetFile = mp4DataSetFile)
  } catch (e: IllegalStateException) {
    null
  }
}

/**
 * Creates an ARCore backed [ImageProcessor.Input.Pausable].
 *
 * Returns `null` if the input could not be created.
 */
@Throws(CameraAccessException::class)
public fun arCoreInput(context: Context, facingFront: Boolean): ImageProcessor.Input.Pausable? {
  // IllegalStateException is mapped to null here too, so callers must handle a null input as well
  // as a thrown CameraAccessException.
  return try {
    ArCoreInput(context, facingFront)
  } catch (e: IllegalStateException) {
    null
  }
}

/**
 * Connects an [ImageProcessor.Output] which renders the output feed of this processor into the given view.
 */
@JvmOverloads
fun <P : ImageProcessor> P.connectOutput(
  textureView: TextureView,
  outputOptions: Set<ImageProcessor.Output.Option> = Collections.emptySet()
): Closeable {
  val output = TextureViewOutput(textureView, this, outputOptions, ImageProcessor.Output.Purpose.PREVIEW)
  // The returned Closeable owns the output. The caller is expected to close it to disconnect the
  // view from this processor.
  return AutoReleasingCloseable(output, ResourceCleaner("ImageProcessor#connectOutput", "close", false))
}

/**
 * Creates an [ImageProcessor.Input] from frames of the given [SurfaceTexture] with fixed fields of view.
 */
fun inputFrom(
  surfaceTexture: SurfaceTexture,
  width: Int,
  height: Int,
  rotationDegrees: Int,
  flipX: Boolean,
  horizontalFieldOfViewDeg: Float,
  verticalFieldOfViewDeg: Float
): ImageProcessor.Input {
  // Each fixed angle is wrapped in a Callable that always returns the same value, so both
  // overloads share one implementation.
  return inputFrom(
    surfaceTexture,
    width,
    height,
    rotationDegrees,
    flipX,
    Callable { horizontalFieldOfViewDeg },
    Callable { verticalFieldOfViewDeg },
  )
}

/**
 * Creates an [ImageProcessor.Input] from frames of the given [SurfaceTexture].
 *
 * @param surfaceTexture texture that frames are rendered on
 * @param rotationDegrees rotation of the input, must not be negative
 */
fun inputFrom(
  surfaceTexture: SurfaceTexture,
  width: Int,
  height: Int,
  rotationDegrees: Int,
  flipX: Boolean,
  horizontalFieldOfView: Callable<Float>,
  verticalFieldOfView: Callable<Float>,
): ImageProcessor.Input {
  // Width and height must both be positive. A zero or negative value throws
  // IllegalArgumentException before any input is built.
  require(width > 0) { "Expected width to be greater than 0 but got: $width" }
  require(height > 0) { "Expected height to be greater than 0 but got: $height" }
  // Only negative rotations are rejected. There is no upper bound, so a value such as 450 passes
  // through unchanged.
  require(rotationDegrees >= 0) {
    "Expected rotationDegrees to be equal or greater than 0 but got: $rotationDegrees"
  }
  return SurfaceTextureInput(
    surfaceTexture,
    width,
    height,
    rotationDegrees,
    flipX,
    horizontalFieldOfView,
    verticalFieldOfView
  )
}

/**
 * Creates a [Source] feeding [ImageProcessor] with frames read from the given [file].
 *
 * @param horizontalFieldOfViewDeg horizontal field of view of the input
 * @param verticalFieldOfViewDeg vertical field of view of the input
 */
@JvmOverloads
fun sourceFrom(
  context: Context,
  file: File,
  targetFps: Int = Integer.MIN_VALUE,
  looped: Boolean = true,
  horizontalFieldOfViewDeg: Float = ImageProcessorUtils.ARBITRARY_SENSOR.width,
  verticalFieldOfViewDeg: Float = ImageProcessorUtils.ARBITRARY_SENSOR.height,
  options: Set<ImageProcessor.Input.Option> = emptySet()
): Source<ImageProcessor> {
  return FileProcessorSource(
    context,
    file,
    targetFps,
    looped,
    horizontalFieldOfViewDeg,
    verticalFieldOfViewDeg,
    options
  )
}

/**
 * Connects an input reading frames from the given [File] to this [ImageProcessor].
 *
 * See [ImageProcessor.Input.Option] for details on the *options*.
 */
@JvmOverloads
fun <P : ImageProcessor> P.connectInput(
  context: Context,
  file: File,
  targetFps: Int = Integer.MIN_VALUE,
  looped: Boolean = true,
  horizontalFieldOfViewDeg: Float = ImageProcessorUtils.ARBITRARY_SENSOR.width,
  verticalFieldOfViewDeg: Float = ImageProcessorUtils.ARBITRARY_SENSOR.height,
  options: Set<ImageProcessor.Input.Option> = emptySet()
): Closeable {
  val videoInputSession = VideoInputSession(
    this,
    context,
    file,
    targetFps,
    looped,
    horizontalFieldOfViewDeg,
    verticalFieldOfViewDeg,
    options
  )
  // The returned Closeable owns the video session. Closing it ends the connection between the file
  // input and this processor.
  return AutoReleasingCloseable(videoInputSession, ResourceCleaner("ImageProcessor#connectInput", "close", false))
}

/**
 * Produces a [Bitmap] of the given size from this processor.
 */
@JvmOverloads
fun <P : ImageProcessor> P.toBitmap(
  width: Int,
  height: Int,
  rotationDegrees: Int = Integer.MIN_VALUE,
  purpose: ImageProcessor.Output.Purpose = ImageProcessor.Output.Purpose.SNAPSHOT
): Bitmap {
  // Only the size is checked. rotationDegrees, including its Integer.MIN_VALUE default, is passed
  // through as given.
  require(width > 0) { "Expected width to be greater than 0 but got: $width" }
  require(height > 0) { "Expected height to be greater than 0 but got: $height" }
  return ImageProcessorUtils.toBitmap(this, width, height, rotationDegrees, purpose)
}

/**
 * Creates a [Source] rendering frames produced for [cameraId] into a texture of
 * [textureWidth] x [textureHeight].
 */
@JvmOverloads
fun sourceFrom(
  cameraId: Int,
  textureWidth: Int = 1280,
  textureHeight: Int = 1920,
  choreographer: Choreographer = Choreographer.getInstance(),
  rotationDegrees: Int = 0,
  flipX: Boolean = true,
  horizontalFieldOfViewDeg: Float = ImageProcessorUtils.ARBITRARY_SENSOR.width,
  verticalFieldOfViewDeg: Float = ImageProcessorUtils.ARBITRARY_SENSOR.height,
  options: Set<ImageProcessor.Input.Option> = setOf()
): Source<ImageProcessor> {
  // The raw cameraId is wrapped in CameraIndex before it reaches the source. With the defaults,
  // the texture is 1280 x 1920.
  return TextureSource(
    textureWidth,
    textureHeight,
    CameraIndex(cameraId),
    choreographer,
    rotationDegrees,
    flipX,
    horizontalFieldOfViewDeg,
    verticalFieldOfViewDeg,
    options
  )
}

/**
 * Creates a [Source] that will produce content of the given [Bitmap].
 */
@JvmOverloads
fun sourceFrom(
  bitmap: Bitmap,
  choreographer: Choreographer = Choreographer.getInstance(),
  rotationDegrees: Int = 0,
  flipX: Boolean = true,
  horizontalFieldOfViewDeg: Float = ImageProcessorUtils.ARBITRARY_SENSOR.width,
  verticalFieldOfViewDeg: Float = ImageProcessorUtils.ARBITRARY_SENSOR.height,
  options: Set<ImageProcessor.Input.Option> = emptySet()
): Source<ImageProcessor> {
  // The rectangle covers the whole bitmap. A 640 x 480 bitmap gives (0, 0, 640, 480), so no part
  // of the image is cropped.
  val textureRect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
  val textureViewSource: BitmapRectProvider = BitmapRectProvider(bitmap, textureRect)
  // The texture is sized to the bitmap itself, so the textureWidth and textureHeight used by the
  // camera overload do not apply here.
  return TextureSource(
    bitmap.getWidth(),
    bitmap.getHeight(),
    textureViewSource,
    choreographer,
    rotationDegrees,
    flipX,
    horizontalFieldOfViewDeg,
    verticalFieldOfViewDeg,
    options
  )
}

/** Returns an [ImageProcessor.Output] for the given [surfaceTexture]. */
@JvmOverloads
public fun outputFrom(
  surfaceTexture: SurfaceTexture,
  purpose: ImageProcessor.Output.Purpose = ImageProcessor.Output.Purpose.PREVIEW,
  traceAttributionTag: Int = Integer.MIN_VALUE
): ImageProcessor.Output {
  return SurfaceTextureOutput(
    surfaceTexture,
    purpose,
    traceAttributionTag,
    NanoTimeSource.INSTANCE
  )
}

/** Returns an [ImageProcessor.Output] that will send frames to a [Surface]. */
@JvmOverloads
fun outputFrom(
  surface: Surface,
  purpose: ImageProcessor.Output.Purpose = ImageProcessor.Output.Purpose.PREVIEW,
  traceAttributionTag: Int = Integer.MIN_VALUE
): ImageProcessor.Output {
  return SurfaceOutput(
    surface,
    purpose,
    traceAttributionTag
  )
}

/** Runs this processor with the [connectedInput] on the given [bitmap] and returns the processed result. */
@JvmOverloads
fun <P : ImageProcessor> P.processBitmap(
  connectedInput: ImageProcessor.Input,
  bitmap: Bitmap,
  rotationDegrees: Int = 0,
  timeout: Long = 10,
  timeoutUnit: TimeUnit = TimeUnit.SECONDS,
  dispose: Boolean = false,
  skipSetEffects: Boolean = false,
  skipSetOverallImageTransform: Boolean = true,
): Bitmap? {
  // The bitmap is wrapped as a frame provider. processConnectedInput waits up to timeout in
  // timeoutUnit, which is 10 seconds by default.
  val input = BitmapFrameProvider(bitmap)
  // skipSetOverallImageTransform defaults to true here, while skipSetEffects and dispose default
  // to false.
  val result = ImageProcessorUtils.processConnectedInput(
    this,
    connectedInput,
    dispose,
    skipSetEffects,
    skipSetOverallImageTransform,
    rotationDegrees,
    timeout,
    timeoutUnit,
    input
  )
    // The result is nullable, so callers must be ready for a null bitmap.
    return result
}

/** Runs this processor with the [connectedInput] on the given [image] and returns the processed result. */
@JvmOverloads
fun <P : ImageProcessor> P.processImage(
  connectedInput: ImageProcessor.Input,
  image: Image,
  rotationDegrees: Int = 0,
  timeout: Long = 10,
  timeoutUnit: TimeUnit = TimeUnit.SECONDS,
  dispose: Boolean = false,
  skipSetEffects: Boolean = false,
  skipSetOverallImageTransform: Boolean = true,
): Bitmap? {
  // The Image is wrapped as a consumer function. The rest follows the same path and defaults as
  // processBitmap.
  val input = ImageConsumerFunction(image)
  val result = ImageProcessorUtils.processConnectedInput(
    this,
    connectedInput,
    dispose,
    skipSetEffects,
    skipSetOverallImageTransform,
    rotationDegrees,
    timeout,
    timeoutUnit,
    input
  )
  // The result is nullable here as well, so callers must be ready for a null bitmap.
  return result
}
