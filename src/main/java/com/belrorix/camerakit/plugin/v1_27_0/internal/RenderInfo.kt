/*
 * Holds optional rendering hints. Every field defaults to null, and DEFAULT is the shared instance
 * with none of them set.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal

internal data class RenderInfo(
    @JvmField val zoneShape: FloatArray? = null,
    @JvmField val renderOrder: Int? = null,
    @JvmField val chainGroup:Int? = null
){
    companion object {
        @JvmField val DEFAULT = RenderInfo()
    }
    /**
     * Overridden because a data class compares a FloatArray by reference. contentEquals compares
     * element by element and treats two null arrays as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RenderInfo

        if (!zoneShape.contentEquals(other.zoneShape)) return false
        if (renderOrder != other.renderOrder) return false
        if(chainGroup != other.chainGroup) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses contentHashCode to match equals. A null field adds 0, so a null renderOrder hashes
        // the same as a renderOrder of 0.
        var result = zoneShape?.contentHashCode() ?: 0
        result = 31 * result + (renderOrder ?: 0)
        result = 31 * result + (chainGroup ?: 0)
        return result
    }
}
