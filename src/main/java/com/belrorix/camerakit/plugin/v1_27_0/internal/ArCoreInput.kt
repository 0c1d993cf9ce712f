/*
 * Feeds camera frames from an ARCore wrapper to the image processor. Construction sets the
 * wrapper's facing and display rotation; resume reads the rotation again and restarts the wrapper,
 * while pause and close stop it. subscribeTo starts a repeating main-thread tick that hands this
 * input to the consumer only while it is not paused. Because paused starts true, no frame is
 * announced until resume. readFrame advances the wrapper and packs its timestamp, transformation
 * matrix and fields of view into a frame.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import com.belrorix.camerakit.ImageProcessor
import com.belrorix.camerakit.common.Consumer
import com.looksery.sdk.ArCoreWrapper
import java.io.Closeable
import java.io.File

/**
 * An input fed by an ARCore session, live from the camera or played back from [mp4DataSetFile].
 * Frames are announced about 30 times a second while the input is resumed.
 */
class ArCoreInput @JvmOverloads constructor(
    context: Context,
    override val facingFront: Boolean,
    mp4DataSetFile: File? = null
) : ImageProcessor.Input.Pausable {

    @JvmField
    val mirrored: Boolean = facingFront

    @JvmField
    var displayRotation: Int = displayRotationOf(context)

    private val context: Context = context
    private val wrapper: ArCoreWrapper = ArCoreWrapperFactory(mp4DataSetFile, context, false).invoke() as ArCoreWrapper
    private val transformation = DisplayRotationMatrix(this)
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Volatile because the main-thread tick reads it while pause, resume and close may run on
     * another thread.
     */
    @Volatile
    private var paused = true

    init {
        val config = wrapper.config
        config.setFacingFront(facingFront)
        wrapper.configure(config)
        wrapper.setDisplayRotation(displayRotation)
    }

    override val width: Int
        get() = wrapper.cameraImageSize.width

    override val height: Int
        get() = wrapper.cameraImageSize.height

    // The display rotation is applied by each frame's transformation matrix.
    override val rotationDegrees: Int
        get() = 0

    override fun readFrame(): ImageProcessor.Input.Frame {
        // update advances the ARCore session, and its result becomes the frame's timestamp.
        val timestamp = wrapper.update()
        return ArCoreFrame(
            timestamp,
            transformation.invoke() as FloatArray,
            wrapper.horizontalFieldOfView,
            wrapper.verticalFieldOfView
        )
    }

    override fun attachToGlContext(glTexture: Int) {
        wrapper.setCameraTextureName(glTexture)
    }

    /**
     * Texture name 0 is OpenGL's "no texture", so this unbinds the camera output.
     */
    override fun detachFromGlContext() {
        wrapper.setCameraTextureName(0)
    }

    override fun subscribeTo(consumer: Consumer<ImageProcessor.Input>): Closeable {
        val tick = object : Runnable {
            override fun run() {
                if (!paused) {
                    consumer.accept(this@ArCoreInput)
                }
                // Reposts itself even while paused, so frames flow again after resume without a
                // new subscription; only the returned Closeable stops the loop.
                handler.postDelayed(this, FRAME_INTERVAL_MS)
            }
        }
        handler.post(tick)
        return Closeable { handler.removeCallbacks(tick) }
    }

    override fun pause() {
        paused = true
        wrapper.pause()
    }

    override fun resume() {
        // Read again because the display may have turned while the input was paused.
        displayRotation = displayRotationOf(context)
        wrapper.setDisplayRotation(displayRotation)
        wrapper.resume()
        // Cleared last, so no tick announces this input before the wrapper has resumed.
        paused = false
    }

    override fun close() {
        paused = true
        wrapper.close()
    }

    private class ArCoreFrame(
        override val timestamp: Long,
        override val transformationMatrix: FloatArray,
        override val horizontalFieldOfView: Float,
        override val verticalFieldOfView: Float
    ) : ImageProcessor.Input.Frame {
        override fun recycle() {
            // Nothing is pooled.
        }
    }

    private companion object {
        /**
         * 1000 ms / 33 ms gives about 30.3 ticks a second, plus any delay in the main looper.
         */
        const val FRAME_INTERVAL_MS = 33L

        fun displayRotationOf(context: Context): Int {
            // Display rotation counts quarter turns from 0 to 3, so times 90 gives degrees, e.g. 3
            // gives 270. With no window manager the result is 0.
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            @Suppress("DEPRECATION")
            return (windowManager?.defaultDisplay?.rotation ?: 0) * 90
        }
    }
}
