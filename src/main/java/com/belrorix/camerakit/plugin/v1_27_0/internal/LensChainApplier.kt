package com.belrorix.camerakit.plugin.v1_27_0.internal

internal class LensChainApplier(
    private val factory: ZipOperatorFactory,
) : ValueMapper2 {

    // Passes each lens through every transform whose source matches it, in order.
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any?): Any {
        val t = value as List<Lens>
        // An empty list is emitted as it is, without the mapping.
        return if (t.isEmpty()) {
            BaseStream.just(t)
        } else {
            val list = t.map { lens ->
                var newLens = lens
                // Each transform sees the lens as already changed by the earlier ones, so the
                // order of factory.sources changes the result.
                factory.sources.forEach { item ->
                    val transform = item as LensTransform
                    val source = transform.createSource(newLens)
                    if (source != null) {
                        val observable = factory.scheduler.resolveUri(source)
                        val transformed = transform.withUri(newLens, observable)
                        // A null result keeps the current lens rather than dropping it.
                        if (transformed != null) {
                            newLens = transformed
                        }
                    }
                }
                newLens
            }
            BaseStream.just(list)
        }
    }
}
