package com.belrorix.camerakit

import android.graphics.Color
import android.graphics.SurfaceTexture
import android.view.Surface
import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

/**
 * An [ImageProcessor] reads image frames from a connected [Input] and writes processed frames to a connected [Output].
 */
interface ImageProcessor : com.belrorix.camerakit.Processor {

    /**
     * Connects an [Output] that processed frames are written to.
     */
    fun connectOutput(output: Output): Closeable

    /**
     * Same as [connectOutput] but with additional options, which the processor might not implement.
     */
    fun connectOutput(output: Output, options: Set<Output.Option>): Closeable = connectOutput(output)

    /**
     * Connects an [Input] that frames are read from.
     */
    fun connectInput(input: Input): Closeable

    /**
     * Same as [connectInput] but with additional options, which the processor might not implement.
     */
    fun connectInput(input: Input, options: Set<Input.Option>): Closeable = connectInput(input)

    /**
     * Capabilities arrive as a whole set per call, so a consumer should replace rather than merge
     * what it last saw.
     */
    fun observeRequiredCapabilities(consumer: Consumer<Set<Input.Capability>>): Closeable

    /**
     * An [Input] represents a source of image data that can be processed by an [ImageProcessor].
     */
    interface Input {
        /**
         * Capabilities that an [ImageProcessor] may require from an [Input].
         */
        enum class Capability {
            SURFACE_TRACKING
        }

        /**
         * Empty companion so that extension functions can be declared on Input.Companion.
         */
        companion object

        val width: Int
        val height: Int
        val facingFront: Boolean
        val rotationDegrees: Int

        /**
         * Reads the current frame of this [Input].
         */
        fun readFrame(): Frame

        /**
         * Attaches this [Input] to the current GL context.
         */
        fun attachToGlContext(glTexture: Int)

        /**
         * Detach this [Input] from the current GL context.
         */
        fun detachFromGlContext()

        fun subscribeTo(consumer: Consumer<Input>): Closeable

        /**
         * An input that can be paused and resumed.
         */
        interface Pausable : Input, Closeable {
            fun pause()
            fun resume()
        }

        interface Frame {
            val timestamp: Long
            val transformationMatrix: FloatArray
            val horizontalFieldOfView: Float
            val verticalFieldOfView: Float
            fun recycle()
        }

        /**
         * Options passed to [connectInput] to change how input frames are handled, such as cropping and mirroring.
         */
        sealed class Option {
            /**
             * Directives to control how frames are cropped.
             */
            sealed class Crop : Option() {
                /**
                 * Crop frames around their center, given some desired [aspectRatioNumerator] by [aspectRatioDenominator]
                 */
                class Center(val aspectRatioNumerator: Int, val aspectRatioDenominator: Int) : Crop() {
                    init {
                        // Throws IllegalArgumentException on a zero or negative term, so no Center
                        // ever holds a zero denominator.
                        require(aspectRatioNumerator > 0 && aspectRatioDenominator > 0) {
                            "Invalid aspect ratio $aspectRatioNumerator/$aspectRatioDenominator."
                        }
                    }

                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (javaClass != other?.javaClass) return false
                        other as Center
                        // Terms are compared as given, not reduced: 32/18 is not equal to 16/9.
                        if (aspectRatioNumerator != other.aspectRatioNumerator) return false
                        return aspectRatioDenominator == other.aspectRatioDenominator
                    }

                    /**
                     * Matches equals by using both terms; 16/9 gives 16 * 31 + 9 = 505, 32/18
                     * gives 1010.
                     */
                    override fun hashCode(): Int = aspectRatioNumerator * 31 + aspectRatioDenominator

                    override fun toString(): String =
                        "Input.Option.Crop.Center(aspectRatio=$aspectRatioNumerator/$aspectRatioDenominator)"
                }
            }

            /**
             * Singleton objects, so a Set<Option> holds each mirror flag at most once.
             */
            object MirrorFramesVertically : Option()

            object MirrorFramesHorizontally : Option()
        }

        /**
         * surfaceTexture is open so subclasses may override the property instead of relying on the
         * constructor value.
         */
        abstract class BackedBySurfaceTexture(open val surfaceTexture: SurfaceTexture) : Input
    }

    /**
     * An [Output] represents a sink that an [ImageProcessor] draws processed frames to.
     */
    interface Output {
        /**
         * Describes the purpose under which a given [Output] instance will be used.
         */
        enum class Purpose {
            PREVIEW,
            RECORDING,
            SNAPSHOT,
        }

        /**
         * Empty companion so that extension functions can be declared on Output.Companion.
         */
        companion object

        val purpose: Purpose
        /**
         * Defaults to Int.MIN_VALUE, outside the 0..359 range of any normalized angle, so
         * implementations that don't override it can be told apart from ones reporting an actual
         * rotation.
         */
        val rotationDegrees: Int
            get() = Int.MIN_VALUE

        /**
         * Obtains a frame to be written to this [Output].
         */
        fun writeFrame(): Frame

        interface Frame {
            val timestamp: Long
            fun recycle()
        }

        /**
         * Options to select alternate behavior for the processor [Output] that call [connectOutput] with them.
         */
        sealed class Option {
            /**
             * Ignore device rotation when drawing to this [Output].
             */
            object IgnoreDeviceRotation : Option()

            /**
             * Clear the [Output] with the given [color] when the processor disconnects from it; black by default.
             */
            class ClearOnDisconnect(val color: Int = Color.BLACK) : Option() {

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (javaClass != other?.javaClass) return false
                    other as ClearOnDisconnect
                    return color == other.color
                }

                /**
                 * The color int alone is the hash, which keeps it consistent with equals comparing
                 * only color.
                 */
                override fun hashCode(): Int = color

                override fun toString(): String = "ClearOnDisconnect(color=$color)"
            }
        }

        /**
         * Purpose is fixed at construction, so a subclass cannot change it per frame.
         */
        abstract class BackedBySurfaceTexture(
            open val surfaceTexture: SurfaceTexture,
            override val purpose: Purpose
        ) : Output

        abstract class BackedBySurface(
            open val surface: Surface,
            override val purpose: Purpose
        ) : Output
    }

    /**
     * Errors raised by an [ImageProcessor].
     */
    sealed class Failure(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
        /**
         * [Graphics] is a [Failure] type that relates to graphics processing.
         */
        class Graphics(message: String? = null, cause: Throwable? = null) : Failure(message, cause)
    }
}
