/*
 * Returns the first resolved LazyValue in the given array, or AbsentLazyValue.INSTANCE when the
 * array is empty or none is resolved.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal

internal object FirstPresentResourceSelector : Function {

    override fun apply(optionalResponses: Any?): Any {
        return (optionalResponses as Array<*>).map { it as LazyValue<*> }.firstOrNull { it.isResolved }
            ?: AbsentLazyValue.INSTANCE
    }
}
