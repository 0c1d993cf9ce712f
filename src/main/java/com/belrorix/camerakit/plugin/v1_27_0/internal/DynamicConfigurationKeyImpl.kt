package com.belrorix.camerakit.plugin.v1_27_0.internal

import java.util.EnumSet

internal data class DynamicConfigurationKeyImpl(
    override val name: String,
    val valueType: ConfigKeyDelegate
) : LensFeature.ConfigKey {

    override val type: ConfigKeyDelegate
        get() = valueType
    /**
     * Every key built here is readable and writable; capabilities take no part in equality.
     */
    override val capabilities: EnumSet<ConfigKeyCapability> =
        ConfigKeyCapability.READ_WRITE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DynamicConfigurationKeyImpl

        // Keys with the same name but different value types stay distinct.
        if (name != other.name) return false
        if (valueType != other.valueType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + valueType.hashCode()
        return result
    }
}
