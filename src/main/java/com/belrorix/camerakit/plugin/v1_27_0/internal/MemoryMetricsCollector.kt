/*
 * Takes a one-shot memory snapshot and pushes it to a metrics sink as two records, one for the
 * device and one for the app's Java runtime, both stamped with the same clock reading.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal

import android.app.ActivityManager
import android.content.Context
import java.util.concurrent.TimeUnit

internal class MemoryMetricsCollector(
    private val context: Context,
    private val clock: Clock,
    private val metricsSink: ValueCallback,
    private val runtime: Runtime
) : TrackSource {

    override fun getConfig(): Observable3 =
        FlowableConverter.toObservable(this)

    override fun getDisposable(): Disposable2 =
        run {
            // Read once so that both records share a timestamp and can be matched as one sample.
            val startTimeMillis = clock.now(TimeUnit.MILLISECONDS)
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val info = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(info)
            metricsSink.accept2(
                MemoryInfo(
                    /* tag = */ "system",
                    /* totalBytes = */ info.totalMem,
                    /* availableBytes = */ info.availMem,
                    /* timestamp = */ startTimeMillis
                )
            )
            // totalMemory is the heap the runtime currently holds and freeMemory the unused part
            // of it, not the maximum heap size.
            metricsSink.accept2(
                MemoryInfo(
                    /* tag = */ "runtime",
                    /* totalBytes = */ runtime.totalMemory(),
                    /* availableBytes = */ runtime.freeMemory(),
                    /* timestamp = */ startTimeMillis
                )
            )
            EmptyQueueDisposable.INSTANCE
        }
}
