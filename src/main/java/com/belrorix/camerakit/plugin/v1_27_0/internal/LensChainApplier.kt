package com.belrorix.camerakit.plugin.v1_27_0.internal

internal class LensChainApplier(
    private val factory: ZipOperatorFactory,
) : q17<List<Lens>, mg1<List<Lens>>> {

    // Passes each lens through every transform whose source matches it, in order.
    @Suppress("UNCHECKED_CAST")
    override fun a(t: List<Lens>): mg1<List<Lens>> {
        // An empty list returns zy.a directly and skips the mapping and zl.T wrapping.
        return if (t.isEmpty()) {
            zy.a as mg1<List<Lens>>
        } else {
            val list = t.map { lens ->
                var newLens = lens
                // Each transform sees the lens as already changed by the earlier ones, so the
                // order of factory.sources changes the result.
                factory.sources.forEach { transform ->
                    val source = transform.source(newLens)
                    if (source != null) {
                        val observable = factory.schedulers.resolve(source)
                        val transformed = transform.transform(newLens, observable)
                        // A null result keeps the current lens rather than dropping it.
                        if (transformed != null) {
                            newLens = transformed
                        }
                    }
                }
                newLens
            }
            zl.T(list)
        }
    }
}
