package com.belrorix.camerakit.extension

import java.io.Closeable

/**
 * Provides a scoped view of parent [Extension.Registry]: identifiers are prefixed with this registry identifier
 * and scope hash. The registry itself is extended at creation and the resulting [Extension.Point] is closed
 * once this [Extension.Registry] is closed.
 *
 * @see [Extension.Registry.with]
 */
internal class ScopedRegistryImpl<T>(
    private val parentRegistry: Extension.Registry,
    identifier: String,
    override val scope: T
) : Extension.ScopedRegistry<T> {
    /**
     * This must be declared before point. Extending the parent hands this half-built registry to
     * extensions, which may call register or extend and read prefix. For example, identifier "cam"
     * and scope hash 7 turn register("lens") into "cam:7:lens".
     */
    private val prefix = "$identifier:${scope.hashCode()}"
    /**
     * Uses the bare identifier, so extensions registered there on the parent are applied to this
     * scoped registry.
     */
    private val point = parentRegistry.extend(this, identifier)

    override fun close() {
        point.close()
    }

    override fun <Type> register(extension: Extension<Type>, identifier: String): Closeable =
        parentRegistry.register(extension, "$prefix:$identifier")

    override fun <Extendable : Any> extend(
        extendable: Extendable,
        identifier: String,
        transformer: Extension.Transformer<Extendable>?
    ): Extension.Point<Extendable> = parentRegistry.extend(extendable, "$prefix:$identifier", transformer)
}
