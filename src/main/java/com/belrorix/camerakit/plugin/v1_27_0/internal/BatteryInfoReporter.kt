/*
 * Takes a one-shot battery reading and passes it to the event sink as a BatteryInfo. getConfig
 * hands this object to FlowableConverter.toObservable. getDisposable does the work synchronously
 * on each call: it stamps the reading with the injected clock, reads capacity and charging state
 * from BatteryManager, emits, and returns an already-disposed disposable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal

import android.content.Context
import android.os.BatteryManager
import android.os.Build
import java.util.concurrent.TimeUnit

internal class BatteryInfoReporter(
    private val context: Context,
    private val clock: Clock,
    private val eventSink: ValueCallback
) : TrackSource {

    override fun getConfig(): Observable3 =
        FlowableConverter.toObservable(this)

    override fun getDisposable(): Disposable2 {
        val clockTime = clock.now(TimeUnit.MILLISECONDS)
        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        // BatteryManager.isCharging exists only from API 23 (M), so older devices always report
        // not charging.
        val isCharging = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) batteryManager.isCharging else false
        eventSink.accept(
            BatteryInfo(
                /* timestamp = */ clockTime,
                /* remainingCapacity = */ batteryLevel,
                /* charging = */ isCharging
            )
        )
        return Disposables2.disposed()
    }
}
