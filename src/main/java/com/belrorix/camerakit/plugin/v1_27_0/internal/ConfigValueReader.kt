package com.belrorix.camerakit.plugin.v1_27_0.internal

// Looks the value up by key (or the descriptor's name); a missing value either ends in an
// empty stream or falls back to the descriptor's default, depending on missingValueBehavior.
internal inline fun <reified T> valueReader(
    key: String?,
    descriptor: LensFeature<T>,
    missingValueBehavior: AbstractBaseRequest
): ValueMapper<Map<String, Any?>, Observable2> =
    ValueMapper { keyValues: Map<String, Any?> ->
        val value = (keyValues[key ?: descriptor.name]?.let {
            try {
                @Suppress("IMPLICIT_CAST_TO_ANY")
                when (T::class) {
                    // Each branch casts to that exact type with no widening, so a stored Int never
                    // passes as a Long.
                    Boolean::class -> it as Boolean
                    Int::class -> it as Int
                    Long::class -> it as Long
                    Float::class -> it as Float
                    Double::class -> it as Double
                    String::class -> it as String
                    ByteArray::class -> it as ByteArray
                    else -> throw IllegalArgumentException("Unsupported input type: [${String::class}]")
                }
            } catch (e: ClassCastException) {
                // A value of the wrong type fails the stream instead of being treated as missing,
                // so it never falls back to the default.
                throw IllegalStateException("Unexpected type for value [$it] of expected type [${String::class}]", e)
            }
        } as T?)?.also {
            Logger.log("CofConfigurationRepository", "Found value [$it] for [$descriptor]")
        } ?: when (missingValueBehavior) {
            // LegacyMarker ends this mapping with an empty stream, so nothing is emitted for the key.
            LegacyMarker -> return@ValueMapper EmptyEventStream
            UseDefaultValue -> descriptor.defaultValue().value as T
            else -> throw NoWhenBranchMatchedException()
        }
        Observable2.just(value)
    }
