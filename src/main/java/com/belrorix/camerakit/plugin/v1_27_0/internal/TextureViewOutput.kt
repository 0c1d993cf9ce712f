/*
 * Keeps an image processor output connected to a texture view's surface texture while that texture
 * exists. It attaches at construction if a surface already exists, then through a listener on
 * availability, and closes the output when the surface is destroyed or close is called; the atomic
 * reference holds the single live connection.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal

import android.graphics.SurfaceTexture
import android.view.TextureView
import com.belrorix.camerakit.ImageProcessor
import com.belrorix.camerakit.outputFrom
import java.io.Closeable
import java.util.concurrent.atomic.AtomicReference

internal class TextureViewOutput(
    private val textureView: TextureView,
    private val imageProcessor: ImageProcessor,
    private val imageProcessorOutputOptions: Set<ImageProcessor.Output.Option>,
    private val imageProcessorOutputPurpose: ImageProcessor.Output.Purpose
) : Closeable {

    private val currentOutput = AtomicReference<Closeable?>()

    init {
        // Covers a view whose surface was created before this object, since the availability
        // callback would not fire again for it.
        textureView.surfaceTexture?.let(::attachOutput)
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {

            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                attachOutput(surface)
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                // Nothing to do.
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                currentOutput.getAndSet(null)?.close()
                // Returning true lets the TextureView release the surface texture itself.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                // The frame was updated, nothing to do.
            }
        }
    }

    private fun attachOutput(texture: SurfaceTexture) {
        if (currentOutput.get() == null) {
            val connectOutput = imageProcessor.connectOutput(
                output = outputFrom(texture, imageProcessorOutputPurpose),
                options = imageProcessorOutputOptions
            )
            // If another output was stored after the null check, it is closed and this one is
            // installed in its place.
            while (!currentOutput.compareAndSet(null, connectOutput)) {
                currentOutput.getAndSet(null)?.close()
            }
        }
    }

    override fun close() {
        currentOutput.getAndSet(null)?.close()
        textureView.surfaceTextureListener = null
    }
}
