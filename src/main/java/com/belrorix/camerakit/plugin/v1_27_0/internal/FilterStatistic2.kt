/*
 * Pairs a lens id with serialized metrics bytes. It overrides the data class equality, hash and
 * string form so that the byte array is compared, hashed and printed by its contents rather than
 * by its array identity.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal

internal data class FilterStatistic2(val lensId: NonBlankText, val serializedMetrics: ByteArray) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as FilterStatistic2

        if (lensId != other.lensId) return false
        if (!serializedMetrics.contentEquals(other.serializedMetrics)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lensId.text.hashCode()
        result = 31 * result + serializedMetrics.contentHashCode()
        return result
    }

    override fun toString(): String =
        "FilterStatistic(lensId=$lensId, serializedMetrics=${serializedMetrics.contentToString()})"
}
