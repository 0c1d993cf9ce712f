package com.belrorix.camerakit.plugin.v1_27_0.internal

internal object FirstPresentResourceSelector : Function<Array<*>, LazyValue<*>> {

    override fun apply(optionalResponses: Array<*>): LazyValue<*> {
        // Every element must be a LazyValue or the cast throws; the first resolved one in array
        // order wins, and if none is resolved the absent value is returned.
        return optionalResponses.map { it as LazyValue<*> }.firstOrNull { it.isResolved }
            ?: AbsentLazyValue.INSTANCE
    }
}
