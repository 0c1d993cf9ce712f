package com.belrorix.camerakit.plugin.v1_27_0.internal

/**
 * An operational metric taken at [timestamp] (milliseconds). [dimensions] holds dimension keys and
 * values in turn: key1, value1, key2, value2, ...
 */
abstract class AnalyticsEvent(private val timestamp: Long) : Timestamped {
    // Timestamped, so outdated events are dropped before they are published.
    override fun getTimestamp(): Long = timestamp

    abstract val name: String

    val dimensions: MutableList<String> = ArrayList()

    /** Adds one dimension and returns this event, so a dimension can be set where it is built. */
    fun withDimension(key: String, value: String): AnalyticsEvent {
        dimensions.add(key)
        dimensions.add(value)
        return this
    }
}
