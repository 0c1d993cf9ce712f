package com.belrorix.camerakit.plugin.v1_27_0.internal

/**
 * A timestamped latency in milliseconds.
 */
internal class LatencyEvent(
    private val timestamp: Long,
    val latencyMillis: Long,
    override val name: String
) : AnalyticsEvent(timestamp)
