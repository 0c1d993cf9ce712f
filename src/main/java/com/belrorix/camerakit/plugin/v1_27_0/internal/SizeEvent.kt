/*
 * An analytics histogram event with the same shape as CountEvent: a name, timestamp and long
 * value, equal only when all of these and the inherited dimensions match.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal

internal class SizeEvent(
    private val timestamp: Long,
    val value: Long,
    override val name: String
) : AnalyticsEvent(timestamp) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SizeEvent

        if (name != other.name) return false
        if (timestamp != other.timestamp) return false
        if (value != other.value) return false
        if (dimensions != other.dimensions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + dimensions.hashCode()
        return result
    }

    /**
     * Prints as a multi-line Histogram block, with name, timestamp, value and dimensions each on
     * its own tab-indented line.
     */
    override fun toString(): String =
        "Histogram(\n\tname='$name', " +
                "\n\ttimestamp=$timestamp, " +
                "\n\tvalue=$value, " +
                "\n\tdimensions=$dimensions\n)"
}
