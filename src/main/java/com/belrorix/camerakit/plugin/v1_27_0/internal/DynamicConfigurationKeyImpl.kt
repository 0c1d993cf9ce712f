/*
 * Identifies a configuration key by its name and value type, and every instance advertises
 * ConfigKeyCapability.READ_WRITE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal

import java.util.EnumSet

internal data class DynamicConfigurationKeyImpl(
    private val name: String,
    val valueType: ConfigKeyDelegate
) : LensFeature {

    override fun getName(): String = name

    override fun getType(): ConfigKeyDelegate = valueType
    private val capabilities: EnumSet<ConfigKeyCapability> =
        ConfigKeyCapability.READ_WRITE

    override fun getCapabilities(): EnumSet<ConfigKeyCapability> = capabilities

    /**
     * Only name and valueType take part in equality, so capabilities never affects it, and two
     * keys with the same name but different types are distinct.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DynamicConfigurationKeyImpl

        if (name != other.name) return false
        if (valueType != other.valueType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Combines the same two fields with the usual factor of 31, which keeps hashCode
        // consistent with equals.
        result = 31 * result + valueType.hashCode()
        return result
    }
}
