package com.belrorix.camerakit.plugin.v1_27_0.internal

import android.app.ActivityManager
import android.content.Context
import java.util.concurrent.TimeUnit

internal class MemoryMetricsCollector(
    private val context: Context,
    private val clock: Clock,
    private val metricsSink: EventSink,
    private val runtime: Runtime
) : TrackSource {

    /**
     * Each read takes and publishes a fresh one-shot snapshot. Nothing keeps running, so the
     * returned disposable has nothing to stop.
     */
    override val disposable: Disposable
        get() = run {
            // Both samples share this timestamp so they can be matched as one snapshot.
            val startTimeMillis = clock.now(TimeUnit.MILLISECONDS)
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val info = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(info)
            metricsSink.publish(
                MemoryInfo(
                    group = "system",
                    totalMemory = info.totalMem,
                    freeMemory = info.availMem,
                    timestamp = startTimeMillis
                )
            )
            // Heap figures for this process's runtime, next to the system-wide figures above.
            metricsSink.publish(
                MemoryInfo(
                    group = "runtime",
                    totalMemory = runtime.totalMemory(),
                    freeMemory = runtime.freeMemory(),
                    timestamp = startTimeMillis
                )
            )
            EmptyDisposable.INSTANCE
        }
}
