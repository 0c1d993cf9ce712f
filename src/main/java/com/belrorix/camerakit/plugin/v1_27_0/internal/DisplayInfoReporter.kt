/*
 * Measures the default display once per getDisposable call and pushes a DisplayInfo with size,
 * density, physical diagonal, rotation and a millisecond timestamp into the sink; getConfig wraps
 * this reporter as an observable through the converter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlin.math.sqrt

internal class DisplayInfoReporter(
    private val context: Context,
    private val timeSource: Clock,
    private val sink: ValueCallback
) : TrackSource {

    override fun getConfig(): Observable3 =
        FlowableConverter.toObservable(this)

    override fun getDisposable(): Disposable2 {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        val densityDpi = displayMetrics.densityDpi

        // Pixels divided by pixels per inch give physical inches; for example 1080 px at 400 xdpi
        // and 2340 px at 400 ydpi give 2.7 and 5.85 inches, so the diagonal below is about 6.44.
        val widthInches = width / displayMetrics.xdpi.toDouble()
        val heightInches = height / displayMetrics.ydpi.toDouble()
        val diagonalInches = sqrt(widthInches.pow(2.0) + heightInches.pow(2.0))
        val rotation = DisplayRotationKt.getRotationDegrees(display)
        sink.accept(
            DisplayInfo(
                /* name = */ "default",
                /* diagonalInches = */ diagonalInches.toFloat(),
                /* resolution = */ Size(width, height),
                /* densityDpi = */ densityDpi,
                /* rotationDegree = */ rotation,
                timeSource.now(TimeUnit.MILLISECONDS)
            )
        )

        // The report has already been delivered synchronously, so there is nothing left to cancel.
        return EmptyQueueDisposable.INSTANCE
    }
}
