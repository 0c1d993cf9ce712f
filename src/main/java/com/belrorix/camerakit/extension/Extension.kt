package com.belrorix.camerakit.extension

import android.content.Context
import com.belrorix.camerakit.plugin.v1_27_0.internal.ComponentInitializer
import java.io.Closeable

/**
 * Simple type-safe extension point interface.
 *
 * An extension applies itself to a value of some [Type] and produces an extension result of [Extension.Point] type.
 *
 * @see Registry
 */
interface Extension<Type> {
    /**
     * Released [Extension.Point] must be closed in order to remove extension application results and clean up.
     */
    interface Point<Type> : Closeable {
        fun getValue(): Type

        companion object {
            /**
             * Creates a [Extension.Point] from value of type [T]. Once an [Extension.Point] with this value is
             * [Closeable.close]-ed, the value [T] must be closed.
             */
            fun <T : Closeable> from(value: T): Point<T> = from(value, value)

            /**
             * Creates a [Extension.Point] from value of type [T] and value closeable resource. Useful in scenarios when
             * subject scope has it's own lifecycle accessible via [java.io.Closeable].
             */
            fun <T : Any> from(value: T, closeable: Closeable): Point<T> =
                @Suppress("UNCHECKED_CAST") (CloseableExtensionPoint(value, closeable) as Point<T>)

            /**
             * Creates a [Point] from concrete value of type [T]. Once closed, the [Point] does not perform any clean up
             */
            fun <T : Any> just(value: T): Point<T> =
                @Suppress("UNCHECKED_CAST") (JustExtensionPoint(value) as Point<T>)
        }
    }

    /**
     * Transformers can be used to transform extensions output in a context of the extended type.
     * Can be used to wrap extensions with a resource scope, which will be closed right when extension point result
     * is closed.
     *
     * @see [Extension.extend]
     */
    fun interface Transformer<Type> {
        /**
         * Defines method to be invoked before extension produces [Point], allows implementations to wrap extension
         * output into another [Closeable]
         */
        operator fun invoke(extendable: Type, extension: Extension<Type>): Type?
    }

    /**
     * Keeps extensions registered by identifier, which can be applied on behalf of the [Registry.extend] caller.
     *
     * @see [Extension]
     */
    interface Registry {
        /**
         * Registers an [Extension] for a later lookup via [extend] with the given identifier
         *
         * @see [Extension]
         */
        fun <Type> register(extension: Extension<Type>, identifier: String): Closeable
        /**
         * Applies list of extensions registered against the identifier to [extendable]
         * and returns [Extension.Point] with either a scope of the latest extension registered, or a scope of the input
         * [extendable].
         *
         * @see [register]
         * @see [Extension]
         */
        fun <Extendable : Any> extend(
            // scope, common for the current operation and all extensions applied at this extension point
            extendable: Extendable,
            // extensions identifier, scopes the current extension point to a chosen extension point identifier
            identifier: String,
            // optional transformer applied to the input of every extension
            transformer: Transformer<Extendable>? = null
        ): Point<Extendable>

        /**
         * Creates the [Registry] instance and makes it available via [orNull].
         *
         * @see ComponentInitializer
         * @see ComponentInitializer.dependencies
         */
        class Initializer : ComponentInitializer {
            // Every call replaces the instance returned by orNull, so the registry created last is
            // the one exposed.
            override fun create(context: Context): Registry {
                val registry = SimpleRegistry()
                INSTANCE = registry
                return registry
            }

            // This initializer declares no other initializers as dependencies.
            override fun dependencies(): List<Class<out ComponentInitializer>> {
                return emptyList()
            }
        }

        companion object {
            /**
             * Stays null until Initializer.create runs. orNull only reads it and never creates a
             * registry.
             */
            private var INSTANCE: Registry? = null

            /**
             * Returns the [Registry] instance created by [Initializer], or null
             */
            val orNull: Registry?
                get() = INSTANCE

            /**
             * Returns a [ScopedRegistry] instance, which keeps track of extensions registered
             * in scope of a [scope]
             *
             * @see [Registry]
             */
            fun <T> Registry.with(identifier: String, scope: T): ScopedRegistry<T> {
                // The returned registry extends this one under identifier as soon as it is built.
                // It must be closed to release that point.
                return ScopedRegistryImpl(this, identifier, scope)
            }
        }
    }

    /**
     * Extension of a [Registry] identified by selected scope [scope]. Serves to provide a filtered view of
     * parent [Registry] registration and extension applications.
     *
     * @see [ScopedRegistryImpl]
     */
    interface ScopedRegistry<out T> : Registry, Closeable {
        /**
         * Represents an arbitrary scope, with which this [ScopedRegistry] is identified
         */
        val scope: T
    }

    /**
     * Allow implementations to apply extension to an [extendable]
     */
    fun extend(extendable: Type): Point<Type>
}
