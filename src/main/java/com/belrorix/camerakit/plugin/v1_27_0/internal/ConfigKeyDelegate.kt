package com.belrorix.camerakit.plugin.v1_27_0.internal

import java.lang.reflect.Type

/**
 * Delegate holding a config [key] and its [valueClass].
 */
internal class ConfigKeyDelegate(val key: Any, type: Class<*>?) {

    val valueClass: Type? = type

    /**
     * An optional qualifier that tells apart config keys with the same [key] and [valueClass].
     */
    @JvmField
    var qualifier: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of a subclass never equals this class.
        if (other?.javaClass != this.javaClass) return false

        other as ConfigKeyDelegate

        if (key != other.key) return false
        if (valueClass != other.valueClass) return false
        if (qualifier != other.qualifier) return false

        return true
    }

    /**
     * Uses the same three fields as equals. qualifier is mutable, so changing it after the key is
     * stored in a hash map changes its bucket.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (valueClass?.hashCode() ?: 0)
        result = 31 * result + (qualifier?.hashCode() ?: 0)
        return result
    }
}
