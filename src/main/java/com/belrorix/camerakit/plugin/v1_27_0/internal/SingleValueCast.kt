/*
 * Holds a value with its class and returns it from cast only when the requested class equals the
 * stored one exactly. A request for a superclass or subclass gets null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal

import kotlin.reflect.KClass
import kotlin.reflect.cast

internal data class SingleValueCast(private val value: Any, private val kclass: KClass<*>) :
    Transformer<Any> {

    override fun cast(target: KClass<*>): Any? {
        return if (kclass == target) {
            target.cast(value)
        } else {
            null
        }
    }

    override fun toString(): String = "Single(value=$value, kclass=$kclass)"
}
