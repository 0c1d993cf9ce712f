package com.belrorix.camerakit

import android.graphics.Rect
import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

/**
 * A [SafeRenderAreaProcessor] learns from its [Input] which area of the preview is free of app UI.
 */
interface SafeRenderAreaProcessor : Processor {

    /**
     * Source of the safe render area, in preview pixels.
     */
    interface Input {

        /**
         * Subscribes to the safe render area; each change is delivered as a whole [Rect].
         */
        fun subscribeTo(onSafeRenderAreaAvailable: Consumer<Rect>): Closeable
    }

    /**
     * Connects an [Input] and returns a [Closeable] that disconnects it.
     */
    fun connectInput(input: Input): Closeable
}
