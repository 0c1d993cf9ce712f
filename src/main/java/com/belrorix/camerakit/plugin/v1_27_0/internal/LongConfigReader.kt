/*
 * Reads one Long setting from a key-value map and emits it as a single-value observable. A present
 * value must already be a Long; when it is absent, the missing-value policy decides between
 * returning the shared directive status and emitting the feature's default.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal

import kotlin.reflect.KClass

class LongConfigReader(
    private val key: String?,
    private val property: LensFeature<Long>,
    private val missingPolicy: AbstractBaseRequest
) : q17<Map<String, Any>, Observable3<Long>> {

    override fun a(keyValues: Map<String, Any>): Observable3<Long> {
        // A null key falls back to the feature's name.
        val rawValue = keyValues[key ?: property.name]
        val expectedType: KClass<*> = Long::class
        // Only the supported configuration value types may be read, anything else is rejected.
        val castValue: Any? = if (rawValue != null) {
            try {
                when (expectedType) {
                    Boolean::class -> rawValue as Boolean
                    Int::class -> rawValue as Int
                    Long::class -> rawValue as Long
                    Float::class -> rawValue as Float
                    Double::class -> rawValue as Double
                    String::class -> rawValue as String
                    ByteArray::class -> rawValue as ByteArray
                    else -> throw IllegalArgumentException("Unsupported input type: [${Long::class}]")
                }
            } catch (e: ClassCastException) {
                // A value stored as, say, an Int is not widened to Long; it fails the cast and is
                // rethrown as IllegalStateException.
                throw IllegalStateException(
                    "Unexpected type for value [$rawValue] of expected type [${Long::class}]",
                    e
                )
            }
        } else {
            null
        }
        val value = castValue as Long?
        return when {
            value != null -> value.also {
                AbuseMonitoringLogger.dispatcher.debug("CofConfigurationRepository", "Found value [$it] for [$property]")
            }
            missingPolicy == LegacyMarker -> {
                // Returns straight from the method, skipping the just wrapping below; any policy
                // other than these two ends in NoWhenBranchMatchedException.
                return GenericDirectiveStatus.INSTANCE
            }
            missingPolicy == UseDefaultValue -> {
                property.type.defaultValue as Long
            }
            else -> throw NoWhenBranchMatchedException()
        }.let(Observable3::just)
    }
}
