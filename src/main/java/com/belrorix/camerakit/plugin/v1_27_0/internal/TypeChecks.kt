/*
 * Answers an is-instance test for a Java class, matching function types by arity and primitive
 * classes by their boxed wrappers.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal

import kotlin.jvm.internal.FunctionBase

internal object TypeChecks {
    @JvmStatic
    fun isOfType(input: Any?, jClass: Class<*>): Boolean {
        // A non-null arity marks jClass as a function type, and the input must then be a Function
        // of that same arity.
        val expectType = KClassImpl.functionArities[jClass]?.toInt()
        if (expectType != null) {
            // Function classes are matched by their arity.
            val inputType = when (input) {
                is FunctionBase<*> -> input.arity
                is Function0<*> -> 0
                is kotlin.Function1<*, *> -> 1
                is Function2<*, *, *> -> 2
                is Function3<*, *, *, *> -> 3
                is Function4<*, *, *, *, *> -> 4
                is Function5<*, *, *, *, *, *> -> 5
                is Function6<*, *, *, *, *, *, *> -> 6
                is Function7<*, *, *, *, *, *, *, *> -> 7
                else -> -1
            }
            return input is kotlin.Function<*> && inputType == expectType
        }
        val wrapper =
            if (jClass.isPrimitive) {
                // Boxed values are never instances of a primitive class, so int is swapped for
                // Integer before testing; null input yields false.
                jClass.kotlin.javaObjectType
            } else {
                jClass
            }
        return wrapper.isInstance(input)
    }
}
